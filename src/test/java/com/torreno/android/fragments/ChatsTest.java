/*
 * Exercises the chat threads list, the chat view and message notifications through the
 * FirebaseDatabase and FirebaseAuth instances, whose singletons TestSupport.backend() forgets
 * before each test. Messages from other users are written straight to chat_rooms and
 * message_threads. Each test then waits with TestSupport.until, which runs the main looper where
 * the listeners deliver. stored() reads a path back once.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.databinding.FragmentChatViewBinding;
import com.torreno.android.messaging.MessageVO;
import com.torreno.android.messaging.MessagesThreadManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 10 and 11: the chat threads, the chat view's sending and the notification of a message in
 * another room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {

    /**
     * Meera's number is fixed; the signed-in user's number comes from newPhone, so each test still
     * gets its own room.
     */
    private static final String MEERA = "9800000001";
    /**
     * The signed-in user's phone, used as the recipient of written messages and as the expected
     * sender of sent ones.
     */
    private String me;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        JsonObject user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
        me = user.get("phoneNo").getAsString();
        activity = TestSupport.startMain(user);
        // Messaging setup finishes asynchronously; each test starts only after the manager reports
        // it is initialized.
        TestSupport.until(() -> MessagesThreadManager.shared().isInitialized());
    }

    /** What the Firebase stand-in keeps at the path. */
    static DataSnapshot stored(String path) {
        // The listener fills this from a callback; null means no snapshot has arrived yet, which
        // is what the until below polls.
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        // A single-value listener delivers once. onCancelled does nothing, so a failed read
        // surfaces only as until's 10-second timeout.
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {}
        });
        TestSupport.until(() -> value.get() != null);
        return value.get();
    }

    /** Another user writes to me, as that user's MessageManager would: the message and its thread. */
    private static MessageVO write(String from, String fromName, String to, String text) {
        MessageVO message = new MessageVO();
        message.setFrom(from);
        message.setFromName(fromName);
        message.setTo(to);
        message.setToName("Ravi");
        message.setMessage(text);
        message.setDate(System.currentTimeMillis());
        // The room id is derived from the message itself and set before both writes, because both
        // paths are keyed by it.
        message.setRoomId(message.roomId());
        // push() adds each message under a new child key of the room. The thread node on the next
        // line is overwritten, so it always holds the latest message.
        FirebaseDatabase.getInstance().getReference().child("chat_rooms").child(message.getRoomId()).push().setValue(message);
        FirebaseDatabase.getInstance().getReference().child("message_threads").child(message.getRoomId()).setValue(message);
        return message;
    }

    /** Opens the chats tab and taps the first thread. */
    private RecyclerView openChatsAndTapTheThread() {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.chatThreadsFragment);
        // Threads arrive through a listener; wait for exactly one row, the one this test wrote.
        TestSupport.until(() -> {
            RecyclerView threads = activity.findViewById(R.id.rvThreads);
            return threads != null && threads.getAdapter() != null && threads.getAdapter().getItemCount() == 1;
        });
        // layOut makes the list create its rows. Without it, the view holder lookups below return
        // null.
        RecyclerView threads = TestSupport.layOut(activity).findViewById(R.id.rvThreads);
        TextView name = threads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtVwName);
        assertEquals("Meera", name.getText().toString());
        TextView message = threads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtVwMessage);
        // A thread row shows the latest message as "sender name : text".
        assertEquals("Meera : Your lights are on", message.getText().toString());
        threads.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap navigates through a posted transaction, so wait until the chat view is the
        // current fragment.
        TestSupport.until(() -> TestSupport.current(activity, R.id.mainNavHost) instanceof ChatViewFragment);
        return activity.findViewById(R.id.rvChats);
    }

    @Test
    public void threadOpensItsChatWhereTextAndEachSuggestionAreSentToTheRoomAndItsThread() {
        // Written before the chats tab opens, so the thread list has exactly one thread.
        String room = write(MEERA, "Meera", me, "Your lights are on").getRoomId();
        RecyclerView chats = openChatsAndTapTheThread();
        // The room's history loads asynchronously and starts with only the written message.
        TestSupport.until(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.texts(TestSupport.layOut(chats)).contains("Your lights are on"));
        FragmentChatViewBinding chat = DataBindingUtil.getBinding(TestSupport.current(activity, R.id.mainNavHost).getView());
        chat.edtTextMessage.setText("Coming");
        // The sends and texts arrays are parallel: sends[i] must send texts[i]. The first entry is
        // the send button with the typed text; the other three are suggestion views with fixed
        // texts.
        TextView[] sends = {chat.btnSend, chat.txtVwSug1, chat.txtVwSug2, chat.txtVwSug3};
        String[] texts = {"Coming", "Hi, You have parked your vehicle wrong. Please reach to your vehicle.",
                "Hi, Window of your vehicle is open. Please reach to your vehicle.",
                "Hi, Your vehicle is blocking my vehicle. Please reach to your vehicle."};
        for (int i = 0; i < sends.length; i++) {
            sends[i].performClick();
            // The room starts with one message, and send i adds one. For example, the third
            // suggestion (i = 3) expects 5. The value is copied into a local because the lambda
            // needs an effectively final one.
            int count = i + 2;
            TestSupport.until(() -> chats.getAdapter().getItemCount() == count);
            assertTrue(TestSupport.texts(TestSupport.layOut(chats)).contains(texts[i]));
            // The thread node holds the latest message, so after each send it carries the sent
            // text, with the direction now from me to Meera.
            MessageVO thread = stored("message_threads/" + room).getValue(MessageVO.class);
            assertEquals(texts[i], thread.getMessage());
            assertEquals(me + ">" + MEERA, thread.getFrom() + ">" + thread.getTo());
        }
        // The typed text is cleared after sending.
        assertEquals("", chat.edtTextMessage.getText().toString());
    }

    @Test
    public void failedMessagingSignInHidesTheProgressAndIsTold() {
        // A user whose messaging account is held with another password, while another account is
        // signed in: the sign-in and the account's creation both fail.
        JsonObject other = TestSupport.registerUser("Karan", TestSupport.newPhone(), false);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(other.get("phoneNo").getAsString() + "@messaging.example", "held");
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("someone@messaging.example", "other");
        // Only the saved user_data changes. Opening chats then makes the app attempt messaging
        // sign-in as Karan, whose account exists with a different password.
        TestSupport.signIn(other);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.chatThreadsFragment);
        TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is read directly from the fragment field and must be dismissed on
        // the failure path.
        assertFalse(((ChatThreadsFragment) TestSupport.current(activity, R.id.mainNavHost)).progressDialog.isShowing());
    }

    @Test
    public void messageInARoomNotOpenPostsANotificationAndLeavingChatsStaysSafe() {
        BottomNavigationView bottom = activity.findViewById(R.id.bottomNavigation);
        bottom.setSelectedItemId(R.id.chatThreadsFragment);
        // The empty-state text shows the list has loaded before any thread exists, so the next
        // write arrives as a new thread.
        TestSupport.until(() -> activity.findViewById(R.id.txtVwNoNetwork) != null
                && "No chats available".equals(((TextView) activity.findViewById(R.id.txtVwNoNetwork)).getText().toString()));
        write("9800000002", "Arjun", me, "Your car blocks mine");
        TestSupport.until(() -> MessagesThreadManager.shared().getMessageThreads().size() == 1);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // No room is open, so the incoming message produces exactly one notification.
        assertEquals(1, posted.size());
        // The notification text uses the same "sender : message" form as a thread row.
        assertEquals("Arjun : Your car blocks mine", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Once the chats screen is gone, a new thread still reaches the thread list.
        Fragment chats = TestSupport.current(activity, R.id.mainNavHost);
        bottom.setSelectedItemId(R.id.searchVehicleFragment);
        // Waiting until the fragment is detached ensures the next thread arrives with no chats
        // screen present.
        TestSupport.until(() -> !chats.isAdded());
        write("9800000003", "Chand", me, "Your lights are on");
        // The thread manager keeps counting threads without the screen: two threads in all.
        TestSupport.until(() -> MessagesThreadManager.shared().getMessageThreads().size() == 2);
    }
}
