/*
 * Runs UserApi.getMyAccount twice against the backend and checks what it stores and what it
 * returns. Between the two fetches the server's seed state is edited. The test then checks that
 * the second result is a plain object with the new values and that the database still holds
 * exactly one MyAccount row.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalretec.modellib.api.UserApi;
import com.dalretec.modellib.data.model.MyAccount;
import com.google.gson.JsonObject;
import com.zenvolix.ccsp.TestSupport;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** In the app: UserApi.getMyAccount stores the account through its proxy and hands out its detached copy. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountAppTest {

    /**
     * Waits for either one value or an error. assertNoErrors then turns a failure into an error
     * report before values().get(0) is read.
     */
    private static MyAccount fetch() {
        TestSubscriber<MyAccount> subscriber = new TestSubscriber<>();
        UserApi.getMyAccount().subscribe(subscriber);
        TestSupport.await(() -> subscriber.valueCount() == 1 || subscriber.errorCount() > 0);
        subscriber.assertNoErrors();
        return subscriber.values().get(0);
    }

    @Test
    public void fetchingTwiceLeavesOneRowWithTheNewValues() throws Exception {
        BackendServer server = TestSupport.startServer();
        try {
            // Realm must be initialised with the application context before getMyAccount can store
            // into it.
            Realm.init(RuntimeEnvironment.getApplication());
            assertEquals(520, fetch().getGold());
            // The server keeps its seed as mutable JSON; this edits the current user's account
            // entry, so the next fetch gets gold 999 and the new text.
            JsonObject account = server.state().getAsJsonObject("myaccount")
                    .getAsJsonObject(server.state().get("me").getAsString());
            account.addProperty("gold", 999);
            account.addProperty("text", "已更新");

            MyAccount second = fetch();
            // Returned values are detached copies, not managed proxies.
            assertFalse(second instanceof RealmObjectProxy);
            assertEquals(999, second.getGold());

            Realm realm = Realm.getDefaultInstance();
            try {
                assertEquals(1, realm.e(MyAccount.class).size());
                MyAccount row = realm.a(MyAccount.class, 0L, false, Collections.<String>emptyList());
                assertEquals(999, row.getGold());
                // jifen was not edited, so it keeps the value stored by the first fetch.
                assertEquals(1314, row.getJifen());
                assertEquals("已更新", row.getText());
            } finally {
                realm.close();
            }
        } finally {
            server.stop();
        }
    }
}
