/*
 * Loads photo and document data on a background thread, then builds a three-tab pager of photo,
 * document and other-file fragments. getFolderData shows loading, fills the FileManager singleton
 * off the main thread and sends the handler a message with what set to 1. The handler then hides
 * loading, shows the selector and creates the pager. Tab titles are added in the constructor in
 * the same order as the fragments, so titles index i names fragments.get(i).
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.AllPhotosFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.DocumentFileFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.OtherFilesFragment;
import com.lenovo.smb.smartoffice.manager.FileManager;
import com.lenovo.smb.smartoffice.view.IFileSelectorView;

import java.util.ArrayList;
import java.util.List;

public class FileSelectorPresenter extends BasePresenterImpl<IFileSelectorView> {
    private List<String> titles =  new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private DocumentFileFragment  documentFileFragment;
    private OtherFilesFragment otherFilesFragment;
    private AllPhotosFragment allPhotosFragment;
    public  FileSelectorPresenter(Context context) {
        super(context);
        titles.add(getString(R.string.chat_picfile_photo));
        titles.add(getString(R.string.chat_picfile_file));
        titles.add(getString(R.string.chat_picfile_otherfile));
    }

    public void init(){
        getFolderData();
    }

    /**
     * Runs from the handler after all the data has loaded; initFragment appends three fragments to
     * the list on each call.
     */
    private void initViewpager(){
        initFragment();
        getView().getViewPager().setAdapter(new FragmentStatePagerAdapter(getView().getFragmentManagers()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The empty override skips the base adapter's removal of the page's fragment, so
            // fragments stay in the fragment manager once created.
            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Binds the tabs to the pager, which takes each tab label from getPageTitle.
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());
    }
    private void initFragment(){
        allPhotosFragment = new AllPhotosFragment();
        documentFileFragment = new DocumentFileFragment();
        otherFilesFragment = new OtherFilesFragment();

        fragments.add(allPhotosFragment);
        fragments.add(documentFileFragment);
        fragments.add(otherFilesFragment);
        // Only the photos fragment receives data here, read from image data the background thread
        // has already loaded.
        allPhotosFragment.setData(FileManager.getInstance().getImageData());

    }
    public void getFolderData(){
        getView().showLoading();
        // Runs the six FileManager loads in order off the main thread; the message goes out only
        // after all of them return.
        new Thread() {
            @Override
            public void run() {
                super.run();
                FileManager.getInstance().getALLPhotosFile(getContext());
                FileManager.getInstance().getDocumentFileData(getContext(),1);
                FileManager.getInstance().getDocumentFileData(getContext(),2);
                FileManager.getInstance().getDocumentFileData(getContext(),3);
                FileManager.getInstance().getDocumentFileData(getContext(),4);
                FileManager.getInstance().getDocumentFileData(getContext(),5);
                handler.sendEmptyMessage(1);
            }
        }.start();
    }

    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * presenter; this must be the main thread for handleMessage to update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The value 1 is the only message this handler acts on.
            if (msg.what==1){
                getView().hideLoading();
                getView().showOrHiderLlFileSelector(true);
                initViewpager();
            }
        }

    };
}
