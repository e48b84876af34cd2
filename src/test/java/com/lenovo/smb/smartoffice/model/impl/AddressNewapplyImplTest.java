/*
 * Runs a join-team flow through the app's models against a local BackendServer on a free port,
 * which the models reach through the backend.standin.port system property. Users are switched by
 * calling LoginModelImplTest.signIn again, which makes that session the current one. Each call
 * goes through LoginModelImplTest.await, which fails the test on onFailed. Alice creates Acme, Bob
 * searches and applies, and Alice agrees; Bob's enterprise list is checked before and after.
 */
package com.lenovo.smb.smartoffice.model.impl;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.bean.TeamBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendServer;

/**
 * Joining a team (search, apply, the admin agrees) through the app's models against the backend
 * stand-in: a request admits nobody until an admin of the enterprise agrees to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressNewapplyImplTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server pick a free port, which is read back with getPort.
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Clearing the property after each test keeps later tests from addressing a stopped
        // server.
        System.clearProperty("backend.standin.port");
        backend.stop();
    }

    @Test
    public void joinRequestAdmitsTheApplicantOnlyOnceTheAdminAgrees() {
        signIn(context, "alice@example.com", "Alice");
        await(l -> new CreatTeamModelImpl(context).creatEnterprise("IT", "Acme", "Beijing", "1-10", l));

        String bob = signIn(context, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        List<TeamBean> found = await(l -> new CreatTeamModelImpl(context).searTeamList("", "Acme", l));
        AddressNewapplyImpl apply = new AddressNewapplyImpl(context);
        // Bob applies with the enterprise number found by the search and his own id and name; his
        // empty list afterwards shows that applying alone does not make him a member.
        await(l -> apply.toappleyCompany(found.get(0).getEnterpriseNumber(), "I'm Bob", bob, "Bob", l));
        List<EnterpriseBean> before = await(l -> new CompanyModelImpl(context).getUserEnterpriseList(l));
        assertTrue(before.isEmpty());

        signIn(context, "alice@example.com", "Alice");
        // Signed in as Alice again, she sees the pending request and agrees to it by its id,
        // passing two empty strings.
        List<NewEnterpriseApplyBean> requests = await(l -> new AddressNewapplyImpl(context).getNewApplyCompany(l));
        assertEquals("Bob", requests.get(0).getTargetName());
        await(l -> new AddressNewapplyImpl(context).agreedApplyCompany(requests.get(0).getId(), "", "", l));

        signIn(context, "bob@example.com", "Bob");
        List<EnterpriseBean> after = await(l -> new CompanyModelImpl(context).getUserEnterpriseList(l));
        assertEquals("Acme", after.get(0).getName());
    }
}
