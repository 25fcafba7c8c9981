/*
 * Holds the chat layout's send button, message field, message list and three suggestion texts as
 * public final fields, so a fragment reaches each view directly without findViewById. A concrete
 * subclass finds and casts the views, then hands them in through the protected constructor.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_chat_view: the messages of one chat, three suggestions and the
 * message box.
 */
public abstract class FragmentChatViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtTextMessage;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TextView txtVwSug1;

  @NonNull
  public final TextView txtVwSug2;

  @NonNull
  public final TextView txtVwSug3;

  /**
   * The views are stored once here and never reassigned; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText edtTextMessage, RecyclerView rvChats, TextView txtVwSug1,
      TextView txtVwSug2, TextView txtVwSug3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtTextMessage = edtTextMessage;
    this.rvChats = rvChats;
    this.txtVwSug1 = txtVwSug1;
    this.txtVwSug2 = txtVwSug2;
    this.txtVwSug3 = txtVwSug3;
  }
}
