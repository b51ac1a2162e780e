/*
 * Calls the generated proxy's static methods directly inside an open transaction and checks the
 * resulting MyAccount rows. It covers the JSON object and stream forms, copyOrUpdate, insert and
 * insertOrUpdate, the list forms with their object cache, detached copies, and proxy equality and
 * printing. Each test opens the default Realm and begins a transaction in open(), because every
 * one of these methods writes rows.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyAccountWithdraw;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyAccount through its proxy's static methods, on the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountProxyTest {
    private Realm realm;

    @Before
    public void open() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
    }

    @After
    public void close() {
        realm.close();
    }

    private com_dalretec_modellib_data_model_MyAccountRealmProxy.MyAccountColumnInfo columns() {
        // Casts the column info for MyAccount to the proxy's own type so that its idIndex can be
        // used in key lookups.
        return (com_dalretec_modellib_data_model_MyAccountRealmProxy.MyAccountColumnInfo) realm.z().c(MyAccount.class);
    }

    private long rows(Class<? extends RealmModel> clazz) {
        return realm.e(clazz).size();
    }

    private MyAccount managed(int id) {
        long row = realm.e(MyAccount.class).l(columns().idIndex, id);
        return realm.a(MyAccount.class, row, false, Collections.<String>emptyList());
    }

    private MyAccount json(String json, boolean update) throws Exception {
        return com_dalretec_modellib_data_model_MyAccountRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(json), update);
    }

    private static MyAccount account(int id, int gold, String text) {
        MyAccount account = new MyAccount();
        account.setId(id);
        account.setGold(gold);
        account.setText(text);
        return account;
    }

    @Test
    public void jsonObjectCreatesThenUpdatesInPlace() throws Exception {
        // JSONObject accepts unquoted keys and single quotes. The nested withdraw object becomes a
        // linked row.
        MyAccount created = json("{_id:1,gold:5,jifen:7,text:'t',bound:'b',withdraw:{},coupon_text:'c'}", false);
        assertTrue(created instanceof com_dalretec_modellib_data_model_MyAccountRealmProxy);
        assertEquals(7, created.getJifen());
        assertEquals("c", created.getCouponText());
        assertNotNull(created.getWithdraw());

        // With update true and the same _id, the existing row is changed in place. Keys left out
        // (jifen, bound) keep their values, while explicit nulls clear text and the withdraw link.
        MyAccount updated = json("{_id:1,gold:6,text:null,withdraw:null}", true);
        assertEquals(1, rows(MyAccount.class));
        assertEquals(created, updated);
        assertEquals(6, updated.getGold());
        assertEquals(7, updated.getJifen());
        assertEquals("b", updated.getBound());
        assertNull(updated.getText());
        assertNull(updated.getWithdraw());

        // gold and jifen are int fields, so a null for either is refused, as is a missing _id. The
        // row count confirms that none of the three calls added a row.
        assertThrows(IllegalArgumentException.class, () -> json("{_id:1,gold:null}", true));
        assertThrows(IllegalArgumentException.class, () -> json("{_id:1,jifen:null}", true));
        assertThrows(IllegalArgumentException.class, () -> json("{gold:1}", true));
        assertEquals(1, rows(MyAccount.class));
    }

    @Test
    public void jsonStreamChecksIdAfterTheObject() throws Exception {
        JsonReader noId = new JsonReader(new StringReader("{\"gold\":3,\"text\":\"a\"}"));
        // The stream form only notices the missing _id after it has read the whole object. The
        // reader is therefore at END_DOCUMENT, and no row has been written.
        assertThrows(IllegalArgumentException.class, () -> com_dalretec_modellib_data_model_MyAccountRealmProxy.createUsingJsonStream(realm, noId));
        assertEquals(JsonToken.END_DOCUMENT, noId.peek());
        assertEquals(0, rows(MyAccount.class));

        // The unknown key with an array value is skipped without error, and the withdraw object
        // still creates its link.
        String json = "{\"_id\":2,\"jifen\":9,\"unknown\":[1],\"withdraw\":{\"x\":1},\"target\":\"u\"}";
        MyAccount stored = com_dalretec_modellib_data_model_MyAccountRealmProxy.createUsingJsonStream(realm, new JsonReader(new StringReader(json)));
        assertEquals(9, managed(2).getJifen());
        assertEquals("u", stored.getTarget());
        assertNotNull(stored.getWithdraw());
    }

    @Test
    public void copyOrUpdateCopiesNewKeyAndUpdatesExistingRow() {
        MyAccount first = account(3, 10, "old");
        first.setWithdraw(new MyAccountWithdraw());
        MyAccount copy = com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, columns(), first, true, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
        assertTrue(copy instanceof com_dalretec_modellib_data_model_MyAccountRealmProxy);
        assertTrue(RealmObject.isManaged(copy.getWithdraw()));
        // Passing an object that is already managed returns that same instance.
        assertSame(copy, com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, columns(), copy, true, new HashMap<>(), EnumSet.noneOf(ImportFlag.class)));

        // Unlike JSON with missing keys, an unmanaged object writes every field, so its null text
        // and null withdraw clear the stored values.
        MyAccount updated = com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, columns(), account(3, 20, null), true, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
        assertEquals(copy, updated);
        assertEquals(1, rows(MyAccount.class));
        assertEquals(20, managed(3).getGold());
        assertNull(managed(3).getText());
        assertNull(managed(3).getWithdraw());
    }

    @Test
    public void insertKeepsStringsOfNullFieldsWhileInsertOrUpdateClearsThem() throws Exception {
        json("{_id:4,gold:1,text:'keep',withdraw:{}}", false);

        // insert with existing key 4 overwrites gold but leaves text and withdraw as they were,
        // because the object's values for them are null. insertOrUpdate below writes those nulls.
        assertEquals(0, com_dalretec_modellib_data_model_MyAccountRealmProxy.insert(realm, account(4, 2, null), new HashMap<>()));
        assertEquals(1, rows(MyAccount.class));
        assertEquals(2, managed(4).getGold());
        assertEquals("keep", managed(4).getText());
        assertNotNull(managed(4).getWithdraw());

        com_dalretec_modellib_data_model_MyAccountRealmProxy.insertOrUpdate(realm, account(4, 3, null), new HashMap<>());
        assertEquals(3, managed(4).getGold());
        assertNull(managed(4).getText());
        assertNull(managed(4).getWithdraw());
    }

    @Test
    public void copyRefusesAKeyAlreadyInTheTable() {
        com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, columns(), account(5, 1, "a"), false, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
        // With update false, a second copy of key 5 throws, and the first row keeps its text.
        assertThrows(RealmException.class, () ->
                com_dalretec_modellib_data_model_MyAccountRealmProxy.copyOrUpdate(realm, columns(), account(5, 2, "b"), false, new HashMap<>(), EnumSet.noneOf(ImportFlag.class)));
        assertEquals(1, rows(MyAccount.class));
        assertEquals("a", managed(5).getText());
    }

    @Test
    public void listFormsSkipCachedObjects() throws Exception {
        MyAccount cached = account(6, 1, "a");
        MyAccount twice = account(7, 1, "b");
        MyAccount stored = json("{_id:8}", false);
        Map<RealmModel, Long> cache = new HashMap<>();
        cache.put(cached, 99L);
        // cached is already in the map with 99, so it is skipped and no row for 6 exists. twice is
        // inserted only once, and stored is already managed, so the count is 2: rows 8 and 7.
        // stored's entry becomes 0, the first row created in this test.
        com_dalretec_modellib_data_model_MyAccountRealmProxy.insertList(realm, Arrays.asList(cached, twice, twice, stored).iterator(), cache);
        assertEquals(2, rows(MyAccount.class));
        assertEquals(-1L, realm.e(MyAccount.class).l(columns().idIndex, 6));
        assertEquals(0L, (long) cache.get(stored));

        twice.setText("changed");
        cached.setText("new");
        Map<RealmModel, Long> second = new HashMap<>();
        second.put(twice, 1L);
        // twice is in the new cache, so its changed text is not written. cached is not in it this
        // time, so it is inserted with "new".
        com_dalretec_modellib_data_model_MyAccountRealmProxy.insertOrUpdateList(realm, Arrays.asList(twice, cached).iterator(), second);
        assertEquals("b", managed(7).getText());
        assertEquals("new", managed(6).getText());
    }

    @Test
    public void detachedCopyLosesItsLinkPastMaxDepth() throws Exception {
        MyAccount stored = json("{_id:9,gold:4,bound:'x',withdraw:{}}", false);
        // A current depth of 0 and a max depth of 0 copy the plain fields but drop the withdraw
        // link. copyFromRealm below keeps that link as a detached object.
        MyAccount shallow = com_dalretec_modellib_data_model_MyAccountRealmProxy.createDetachedCopy(stored, 0, 0, new HashMap<>());
        assertFalse(shallow instanceof RealmObjectProxy);
        assertEquals(4, shallow.getGold());
        assertEquals("x", shallow.getBound());
        assertNull(shallow.getWithdraw());

        MyAccount deep = realm.copyFromRealm(stored);
        assertNotNull(deep.getWithdraw());
        assertFalse(RealmObject.isManaged(deep.getWithdraw()));
    }

    @Test
    public void proxiesCompareByRowAndPrint() throws Exception {
        MyAccount one = json("{_id:1,gold:2,jifen:3,withdraw:{}}", false);
        json("{_id:2}", false);
        // Proxies for the same row are equal and hash alike. A proxy for another row, or an
        // unmanaged object with the same values, is not equal.
        assertEquals(one, managed(1));
        assertEquals(one.hashCode(), managed(1).hashCode());
        assertNotEquals(one, managed(2));
        assertNotEquals(one, account(1, 2, null));
        assertEquals("MyAccount = proxy[{_id:1},{gold:2},{jifen:3},{minmoney:null},{usemoney:null},{text:null},{bound:null},"
                + "{withdraw:MyAccount_Withdraw},{coupon_text:null},{target:null}]", one.toString());

        // After commit and close, the proxy's row is no longer valid, and toString reports that
        // instead of the fields.
        realm.commitTransaction();
        realm.close();
        assertEquals("Invalid object", one.toString());
    }
}
