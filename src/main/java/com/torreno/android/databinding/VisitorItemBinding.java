package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.database.entities.VisitorVO;

/**
 * Binding for R.layout.visitor_item: a visitor's name and number; the adapter sets the listeners of
 * the call and chat cards.
 */
public abstract class VisitorItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvChat;

  /**
   * May be null; both texts are then empty.
   */
  @Bindable
  protected VisitorVO mVisitorVO;

  /**
   * The Impl passes these from slots 3 and 4. Neither is bound in the layout.
   */
  protected VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCall, CardView cvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCall = cvCall;
    this.cvChat = cvChat;
  }

  public abstract void setVisitorVO(@Nullable VisitorVO visitorVO);

}
