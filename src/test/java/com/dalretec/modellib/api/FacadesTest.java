/*
 * Runs the facade calls of SettingApi, UserRepository, UserApi and UserBiz against a local
 * BackendServer started fresh for each test. It checks that server refusals and transport failures
 * arrive in the error callbacks on the main thread. Every observer built here adds successes to
 * values and sends errors through failed, so tests wait on the sizes of these two shared lists.
 * The last test counts recorded requests to tell a cached answer from a fetched one.
 */
package com.dalretec.modellib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.DataObserver;
import com.dalretec.modellib.net.response.ResponseSubscriber;
import com.dalretec.modellib.net.response.SimpleObserver;
import com.zenvolix.ccsp.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The facades: failures reach onFailure/onError with their message, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class FacadesTest {

    private BackendServer server;
    /**
     * Shared by every observer from simple and data. Each test instance starts with both lists
     * empty, and the tests poll their sizes with TestSupport.await.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void failed(String msg) {
        // The thread is checked before the message is recorded, so a message delivered off the
        // main thread is never added to errors.
        assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
        errors.add(msg);
    }

    private SimpleObserver<Object> simple() {
        return new SimpleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                values.add(o);
            }

            @Override
            public void onError(String msg) {
                failed(msg);
            }
        };
    }

    private DataObserver<Object> data() {
        return new DataObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                values.add(o);
            }

            @Override
            public void onFailure(String msg) {
                failed(msg);
            }
        };
    }

    @Test
    public void serverErrorCodesReachTheirCallbacksWithTheServersMessage() {
        // All three values null: nothing is sent, and the server refuses.
        SettingApi.setPrivacy(null, null, null).subscribe(data());
        // Each await targets the next count (1, then 2, then 3), so the index read below is the
        // message of the call just made.
        TestSupport.await(() -> errors.size() == 1);
        assertEquals("缺少参数 msgaccept", errors.get(0));

        UserRepository.getUserInfo("99999").subscribe(simple());
        TestSupport.await(() -> errors.size() == 2);
        assertEquals("用户不存在", errors.get(1));

        UserBiz.report("99999", 1).onTerminateDetach().subscribeWith(new ResponseSubscriber<BaseResponse>() {
            @Override
            public void onError(String msg) {
                failed(msg);
            }
        });
        TestSupport.await(() -> errors.size() == 3);
        assertEquals("用户不存在", errors.get(2));
        // No success callback fired for any of the three calls, and the refused report left the
        // server's reports list empty.
        assertTrue(values.isEmpty());
        assertEquals(0, server.state().getAsJsonArray("reports").size());
    }

    @Test
    public void serverDownReachesTheCallbacksWithTheTransportMessage() {
        // Stopping the server first makes both calls fail at the transport level instead of with a
        // server code. Each resulting message must name the server's host.
        server.stop();
        UserApi.getMyAccount().subscribe(simple());
        UserRepository.getMineStats().subscribe(data());
        TestSupport.await(() -> errors.size() == 2);
        for (String error : errors) {
            assertTrue(error, error.contains("127.0.0.1"));
        }
    }

    @Test
    public void privacySettingsComeFromTheCacheOnlyWhenAsked() {
        // The calls run as fetch, cached, fetch. The cached call returns the very object the first
        // fetch produced. Only the two calls passing false reach /setting/get.php, which gives the
        // count of 2.
        SettingApi.getPrivacySettings(false).subscribe(simple());
        TestSupport.await(() -> values.size() == 1);
        SettingApi.getPrivacySettings(true).subscribe(simple());
        TestSupport.await(() -> values.size() == 2);
        assertSame(values.get(0), values.get(1));
        SettingApi.getPrivacySettings(false).subscribe(simple());
        TestSupport.await(() -> values.size() == 3);
        long fetched = server.requests().stream().filter(r -> r.path.equals("/setting/get.php")).count();
        assertEquals(2, fetched);
    }
}
