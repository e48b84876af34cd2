/*
 * Collects the message contents to forward and shows the list of forwarding targets. When started
 * by a system share (ACTION_SEND or ACTION_SEND_MULTIPLE with a MIME type), it builds its own list
 * from the intent and publishes that list through IntentUtils: images and files become image or
 * file messages from a resolved local path, and plain text becomes a text or rich-link message.
 * Otherwise getMessageData reads whatever object IntentUtils currently holds. The isfromSysterm
 * flag set during initSubViews decides what getMessageData, isSingle, getApiType and isSystemFrom
 * return. Typing in the header filters the presenter's data, and the header's two rows open group
 * creation or the user's groups.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.FetchUrlInfo;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.TranspondPresenter;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.view.ITranspondView;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TranspondActivity extends BaseActivity<ITranspondView, TranspondPresenter> implements ITranspondView, View.OnClickListener {
    private RecyclerView rv;
    /**
     * Set only in initSubViews for a share intent. getMessageData, isSingle, checkNotNull and
     * isSystemFrom read it, so they give share-specific answers only after that point.
     */
    private boolean isfromSysterm = false;
    /**
     * For system shares this list is filled from the intent and by addRichTxtContent, and it is
     * cleared when a share starts being parsed.
     */
    private List<MessageContent> messageContentList = new ArrayList<>();

    @Override
    protected TranspondPresenter initPresenter() {
        return new TranspondPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_transpond;
    }

    @Override
    public void initData() {
        //判断用户信息是否存在
        if (Constants.getUserInfo(mContext) == null)
        {
            // Without stored user info the screen sends the user to login and closes, and
            // finishActivity still reports RESULT_OK.
            JumpActivityUtils.getInstance(mContext).jumpLoginActivity();
            finishActivity();
        }
    }

    @Override
    public void initSubViews() {
        rv = findViewById(R.id.rv);
        // The presenter starts before the intent is parsed, so anything it reads here through
        // getMessageData, isSingle or getApiType still sees isfromSysterm as false.
        mPresenter.init();
        /**=========================接收系统发送==========================*/
        Intent intent=getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        LogUtils.e("-----action------"+action+"------"+type);
        // Only ACTION_SEND and ACTION_SEND_MULTIPLE with a non-null MIME type count as system
        // shares. Any other launch leaves the list empty and the flag false.
        if(Intent.ACTION_SEND.equals(action)&&type!=null){
            isfromSysterm = true;
            messageContentList.clear();

            //获取图片
            if(type.equals("image/*")||type.equals("image/jpg")||type.equals("image/jpeg")
                    ||type.equals("image/png")||type.equals("image/gif")){
                // Image types are matched exactly against five strings, so for example
                // "image/webp" falls to the last else and closes the screen.
                Uri myUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                String filePath = getRealPathFromURI(myUri);
                // A null path closes the screen before anything is added. This happens when the
                // content URI yields no data column or the file lies inside this app's data
                // directory.
                if (filePath == null)
                {
                    finishActivity();
                    return;
                }
                // The resolved path is used as a file URI for both URI arguments.
                ImageMessage msg=ImageMessage.obtain(Uri.parse("file://"+filePath),Uri.parse("file://"+filePath),false);
                messageContentList.add(msg);
            }else if(type.equals("text/plain")){//文本和url
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                if(text!=null){
                    //文本+url
                    if(text.contains("http")){
                        String title = text.substring(0, text.indexOf("http"));//文本
                        String url=text.substring(text.indexOf("http"),text.length());//url
                        // Only a url accepted by StringUtils.isWebUrl goes to the presenter
                        // together with the title. Otherwise the whole original text, link
                        // included, becomes a single plain text message.
                        if (StringUtils.isWebUrl(url))
                        {
                            //网页
                            mPresenter.getPicTxt(url,title);
                        }
                        else {
                            FetchUrlInfo bean = new FetchUrlInfo();
                            bean.setTitle(text);
                            addRichTxtContent(bean);
                        }
                    }else{//纯文本
                        FetchUrlInfo bean = new FetchUrlInfo();
                        bean.setTitle(text);
                        addRichTxtContent(bean);
                    }
                }else if(text==null){//本地文件
                    // A text/plain share without EXTRA_TEXT is treated as a file taken from
                    // EXTRA_STREAM.
                    Uri myUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    String filePath = getRealPathFromURI(myUri);
                    if (filePath == null)
                    {
                        finishActivity();
                        return;
                    }
                    FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://"+filePath));
                    messageContentList.add(fileMessage);
                }
            }else if(type.startsWith("application/")){
                //文件添加
                Uri myUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                String filePath = getRealPathFromURI(myUri);
                LogUtils.e("---filePath----"+filePath);
                if (filePath == null)
                {
                    finishActivity();
                    return;
                }
                FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://"+filePath));
                messageContentList.add(fileMessage);
            }else{
                //其他不支持的格式
                finishActivity();
            }
        }else if(Intent.ACTION_SEND_MULTIPLE.equals(action)&&type!=null){
            //接收多个图片
            isfromSysterm = true;
            messageContentList.clear();

            // Every item of a multiple share is turned into an image message, whatever its MIME
            // type.
            ArrayList<Uri> myImageList=intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            for(Uri uri:myImageList){
                // At most nine items are kept, and URIs with no resolvable path are skipped
                // without counting. For example, twelve URIs where the second is unreadable yield
                // items 1 and 3 through 10, and the loop stops at item 11.
                if(messageContentList.size()>=9){
                    break;
                }
                String filePath = getRealPathFromURI(uri);
                if (filePath == null) {
                    continue;
                }
                ImageMessage msg=ImageMessage.obtain(Uri.parse("file://"+filePath),Uri.parse("file://"+filePath),false);
                messageContentList.add(msg);
            }
        }
        if(isfromSysterm){
            // The built list is published to IntentUtils, the same holder that getMessageData
            // reads when the screen was not launched by a share.
            IntentUtils.setObj(messageContentList);
        }
    }

    /**根据路径获取文件实际路径**/
    private String getRealPathFromURI(Uri contentUri) {
        // A file-scheme URI skips the query and uses its path directly. Other URIs are queried for
        // the DATA column, and a null cursor, an empty result or a missing column each give null.
        // Either way, a found path still goes through outsideAppDataDir.
        String[] proj = {MediaStore.Images.Media.DATA};
        if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return outsideAppDataDir(contentUri.getPath());
        }
        ContentResolver contentResolver = this.getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        LogUtils.e("---getCount-----"+cursor.getCount());
        if (cursor.moveToNext()) {
            int column_index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (column_index<0){
                cursor.close();
                return null;
            }
            String path = cursor.getString(column_index);
            cursor.close();
            return outsideAppDataDir(path);
        }
        contentUri.getScheme();
        cursor.close();
        return null;
    }

    /**文件位于本应用私有目录内时返回null，否则返回原路径**/
    private String outsideAppDataDir(String path) {
        if (path == null) return null;
        try {
            // Both paths are made canonical, so ".." segments and symbolic links are resolved
            // before the comparison.
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The separator suffix stops a sibling from matching by prefix. For example, with a
            // data directory of "/d/app", "/d/app2/f" is kept, while "/d/app/f" and
            // "/d/app/x/../f" are rejected.
            if (target.equals(dataDir) || target.startsWith(dataDir + File.separator)) {
                return null;
            }
            return path;
        } catch (IOException e) {
            // A path that cannot be made canonical is rejected in the same way as one inside the
            // data directory.
            return null;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public List<MessageContent> getMessageData() {
        // For a share, the list built here is returned. Otherwise the IntentUtils object is cast
        // without a check, so it must hold a List of MessageContent.
        if(isfromSysterm){
            return messageContentList;
        }
        return (List<MessageContent>) IntentUtils.getObj();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(baseQuickAdapter);
    }

    @Override
    public boolean isSingle() {
        // A system share is single only when it carries one item; otherwise the bundle's
        // "isSingle" is read, true when there is no bundle or no such key.
        if (isfromSysterm) return messageContentList.size() == 1;
        return getBundle() != null ? getBundle().getBoolean("isSingle", true) : true;
    }

    @Override
    public void findHead(View headView) {
        EditText et = headView.findViewById(R.id.et_content);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change runs the presenter's filter again with the full current text,
                // so clearing the field filters on "".
                mPresenter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        LinearLayout createGroupLl = headView.findViewById(R.id.ll_creat_group);
        LinearLayout groupLl = headView.findViewById(R.id.ll_my_groups);
        createGroupLl.setOnClickListener(this);
        groupLl.setOnClickListener(this);
    }

    @Override
    public void finishActivity() {
        // RESULT_OK is reported on every close through this method, including the login redirect
        // and a rejected share.
        getMessageData();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getApiType() {
        return checkNotNull();
    }

    /**
     * 校验参数
     */
    private String checkNotNull() {
        // A share always reports "url". Otherwise a non-empty "api_type" from the bundle is
        // returned, and a missing bundle, a missing key or an empty value gives "".
        if(isfromSysterm){
            return "url";
        }
        if (getBundle() != null && !TextUtils.isEmpty(getBundle().getString("api_type")))
            return getBundle().getString("api_type");
        return "";
    }

    /**
     * 添加图片文字内容
     */
    @Override
    public void addRichTxtContent(FetchUrlInfo bean) {
        // A bean with no url becomes a plain text message made from its title. With a url, the url
        // fills both the link argument and the last argument, and img supplies the picture.
        if (TextUtils.isEmpty(bean.getUrl()))
        {
            //纯文本
            MyTextMessage myTextMessage = MyTextMessage.obtain(bean.getTitle());
            messageContentList.add(myTextMessage);
        }
        else {
            RichContentMessage richContentMessage = RichContentMessage.obtain(bean.getTitle(), bean.getUrl(), bean.getImg(), bean.getUrl());
            messageContentList.add(richContentMessage);
        }
    }

    /**
     * 是否来自系统发送或分享
     */
    @Override
    public boolean isSystemFrom() {
        // A share always answers true. Otherwise only an api_type of exactly "share" counts, and
        // since getApiType returns "url" for shares, the first branch is what makes shares answer
        // true.
        return isfromSysterm ?isfromSysterm: getApiType().equals("share");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_creat_group:
                // Unlike the settings screen, the picker here is seeded only with the signed-in
                // user and is tagged "Forwardcreatgroup".
                List<LoginUserInfoBean> json = new ArrayList<>();
                LoginUserInfoBean bean2 = new LoginUserInfoBean();
                bean2.setLenovoId(Constants.getLenovoId(mContext));
                bean2.setName(Constants.getUsername(mContext));
                json.add(bean2);
                JumpActivityUtils.getInstance(mContext).jumpChoosePeopleActivity(json, "Forwardcreatgroup", 1000, 0);
                break;
            // The groups screen receives whether the content is single and whether it came from a
            // share, both worked out at the moment of the tap.
            case R.id.ll_my_groups:
                //我的群聊
                JumpActivityUtils.getInstance(mContext).jumpMyGroupActivity(true, isSingle(), isSystemFrom());
                break;
        }
    }
}
