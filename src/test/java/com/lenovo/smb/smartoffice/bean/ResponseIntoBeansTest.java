/*
 * Parses canned reply bodies the way the models do. JsonUtils.getBaseBean reads the envelope, and
 * its data is turned back into text and parsed again into a list or a bean. Group details are
 * written with fastjson and read back with Gson, and the last test round-trips text through
 * PrepostUtil's encryption. LitePal is initialized only in the group test.
 */
package com.lenovo.smb.smartoffice.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Replies go from the raw body into BaseBean and from its data into the screens' beans, as the
 * models do it; encrypted bodies are read back with PrepostUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseIntoBeansTest {

    @Test
    public void envelopeCodeDataAndMessagesReachTheBeans() {
        String body = "{\"code\":200,\"success\":true,\"message\":\"ok\",\"msg\":\"fine\","
                + "\"data\":[{\"id\":\"d1\",\"type\":\"depart\",\"departName\":\"R&D\"},"
                + "{\"lenovoId\":\"u1\",\"type\":\"user\",\"name\":\"Li\",\"supervisor\":true}]}";
        // get_code() is filled from the key "code" here and from "_code" in the older body below,
        // so the bean accepts both spellings; data likewise comes from "data" or "_data".
        BaseBean base = JsonUtils.getBaseBean(body, BaseBean.class);
        assertEquals(200, base.get_code());
        assertTrue(base.isSuccess());
        assertEquals("ok", base.getMessage());
        assertEquals("fine", base.getMsg());
        // The JSON "code" is the envelope code, not the HTTP status okhttp/ keeps in code.
        assertEquals(0, base.getCode());
        // get_data() holds parsed JSON whose toString gives JSON text again, and getArrayBean
        // turns each element into a bean. Keys absent from a row stay null, so the department row
        // has no supervisor.
        List<AdressCompanyListBean> rows = JsonUtils.getArrayBean(base.get_data().toString(), AdressCompanyListBean.class);
        assertEquals(2, rows.size());
        assertEquals("R&D", rows.get(0).getDepartName());
        assertEquals("u1", rows.get(1).getLenovoId());
        assertTrue(rows.get(1).getSupervisor());
        assertNull(rows.get(0).getSupervisor());

        BaseBean old = JsonUtils.getBaseBean("{\"_code\":401,\"_data\":{\"a\":1}}", BaseBean.class);
        assertEquals(401, old.get_code());
        assertEquals("{\"a\":1}", old.get_data().toString());

        // getBaseBean returns null on text that is not JSON rather than throwing, and isJSONValid
        // accepts an array as well as an object.
        assertNull(JsonUtils.getBaseBean("not json", BaseBean.class));
        assertFalse(JsonUtils.isJSONValid("<html>"));
        assertTrue(JsonUtils.isJSONValid("[1,2]"));
    }

    @Test
    public void groupDetailSurvivesFastjsonToGsonHandOver() {
        // What the Application does at start: writing a member reads its LitePal row.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        String data = "{\"groupId\":\"g1\",\"name\":\"Team\",\"type\":\"public\",\"property\":\"inner\","
                + "\"is_admin\":true,\"inGroup\":true,\"users_count\":3,\"notice_count\":1,"
                + "\"users\":[{\"lenovoId\":\"u1\"},{\"lenovoId\":\"u2\"}]}";
        GroupDetailBean parsed = JsonUtils.getBaseBean(data, GroupDetailBean.class);
        assertTrue(parsed.isIs_admin());
        assertEquals(3, parsed.getUsers_count());
        // GroupChatSettingPresenter writes it with fastjson; GroupMemberPresenter reads it with Gson.
        GroupDetailBean again = GsonUtil.getBean(JsonUtils.toJson(parsed).toJSONString(), GroupDetailBean.class);
        // The checked fields include the boolean keys is_admin and inGroup and the nested users
        // list, so each must keep its value through a fastjson write and a Gson read.
        assertEquals("g1", again.getGroupId());
        assertTrue(again.isIs_admin());
        assertTrue(again.isInGroup());
        assertEquals("inner", again.getProperty());
        assertEquals(2, again.getUsers().size());
        assertEquals("u2", again.getUsers().get(1).getLenovoId());
    }

    @Test
    public void encryptedBodiesAreReadBackAndDifferEachTime() throws Exception {
        String clear = "{\"token\":\"t-1\",\"name\":\"张三\"}";
        // Two encryptions of the same text must differ, yet afterPost must recover the exact text
        // from each, Chinese characters included.
        String one = PrepostUtil.prePost(clear);
        String two = PrepostUtil.prePost(clear);
        assertNotEquals(one, two);
        assertEquals(clear, PrepostUtil.afterPost(one));
        assertEquals(clear, PrepostUtil.afterPost(two));
        // prePostMD5, unlike prePost, gives the same fixed hex digest for the same input every
        // time.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", PrepostUtil.prePostMD5("abc"));
        // AssertionError is an Error, not an Exception, so the catch below does not swallow it,
        // and the test fails if plain text decrypts.
        try {
            PrepostUtil.afterPost("plain text");
            throw new AssertionError("plain text was decrypted");
        } catch (Exception expected) {
            // onCallBack keeps the undecrypted text in this case.
        }
    }
}
