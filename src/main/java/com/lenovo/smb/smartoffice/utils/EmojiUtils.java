/*
 * Holds the app's emoji data in static state and turns bracketed emoji text into image spans. init
 * runs ParseData on an io thread: in ascending tab-number order it reads each tab's face file into
 * EmojiBeans, fills emojiMap (text token to drawable name), splits each tab into pages and stores
 * one FaceBean per tab in items, then posts a sticky FaceBean on the main thread. The convert
 * methods find images only through emojiMap, so they produce spans only after ParseData has filled
 * it. loadFaceTabs and notifyDataSetChanged rebuild the tab thumbnails from a comma-separated
 * preference of tab numbers, and notifyDataSetChangedCollectEmoji rebuilds only the collected tab.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.bean.CustomEmojiTabBean;
import com.lenovo.smb.smartoffice.bean.EmojiBean;
import com.lenovo.smb.smartoffice.bean.FaceBean;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EmojiUtils {

    /**
     * Created on the first getInstance call; the constructor fills the static mEmojiType, so the
     * tab map is empty until then.
     */
    private static EmojiUtils instance;

    /**
     * Tab number to tab name; the same name is the face file name and the thumbnail drawable name,
     * and sorted keys give the tab order.
     */
    private static final Map<Integer, String> mEmojiType = new HashMap<>(); // 所有资源
    public static final String emoji = "emoji"; //默认表情
    public static final String emojiSquare = "emojisquare";
    public static final String collectTab = "collectemoji"; //收藏
    public static final String ediTab = "editemojitab"; //添加的表情
    public final static String happyCat = "emojihappycat";
    /**
     * Preference key whose value is a comma-separated list of tab numbers, such as "5,10".
     */
    public static final String defaultTab = "default_emoji_tab"; //默认在显示的表情tab
    /**
     * Fallback value that notifyDataSetChanged passes when reading the defaultTab preference.
     */
    public final static String defaultConfigure = ""; //表情初始展示表情

    /**
     * One FaceBean per loaded tab in ascending tab order, cleared and refilled by ParseData.
     */
    private static List<FaceBean> items = new ArrayList<>(); //数据集
    /**
     * Maps the token column of each face file line (text[1]) to the drawable name; the convert
     * methods use its keys to spot emoji tokens.
     */
    private static HashMap<String, String> emojiMap = new HashMap<>(); //显示用，全类型
    /**
     * Names of tabs whose thumbnail drawable resolved, kept in step with thumbnail by
     * addThumbnail.
     */
    private static List<String> loadEmojiType = new ArrayList<>();
    private static List<CustomEmojiTabBean> thumbnail = new ArrayList<>();
    /**
     * Tab names laid out with 7 columns and 21-slot pages; other tabs get 4 columns.
     */
    private String[] row7 = new String[]{"emoji", "emojiface", "emojisquare"};
    /**
     * Faces per page of the default tab in getPageCount; getData uses the same 20 as a literal.
     */
    private final int pageSize = 20;
    /**
     * Resource type passed to every getIdentifier lookup.
     */
    private final String defType = "mipmap";


    public static EmojiUtils getInstance() {
        if (instance == null)
            instance = new EmojiUtils();
        return instance;
    }

    /**
     * Offsets of "fi" collected by hasfi; shared by the instance and cleared at the start of each
     * convertNormalStringToSpannableString call.
     */
    List<Integer> integerList = new ArrayList<>();

    /**
     * Each construction re-puts the same entries, so the map content does not depend on how many
     * instances exist.
     */
    private EmojiUtils() {
        mEmojiType.put(1, emoji);
        mEmojiType.put(2, collectTab);
        mEmojiType.put(5, "emojiface");
        mEmojiType.put(6, "emojiya");//鸭子表情
        mEmojiType.put(7, "emojiduck"); //黄色表情
        mEmojiType.put(10, emojiSquare);
        mEmojiType.put(11, "emojidynamic"); //动态表情
        mEmojiType.put(12, "emojidog");
        mEmojiType.put(13, "emojicattower"); //小猫劳塔
        mEmojiType.put(14, "emojinetworkbuzzword"); //网络流行语
        mEmojiType.put(15, "emojilittlemouse");
        mEmojiType.put(16, "emojibearrabline"); //毛绒兔子
        mEmojiType.put(17, "emojiwhitegoose"); //白色呆鹅
        mEmojiType.put(18, "emojinewduck"); //动态鸭子
        mEmojiType.put(19, "emojicutesydney"); //可爱悉尼
        mEmojiType.put(20, "emojichicken");
    }

    /**
     * Returns the shared list itself, so callers see later clears and refills.
     */
    public List<String> getLoadEmojiType() {
        return loadEmojiType;
    }

    public List<FaceBean> getFaceBeans() {
        return items;
    }

    /**
     * 插入表情
     */
    public SpannableString addFace(Context context, int imgId, String spannableString) {
        // Empty text gives null here, while convertListText and
        // convertNormalStringToSpannableString give an empty SpannableString.
        if (TextUtils.isEmpty(spannableString)) {
            return null;
        }
        Drawable d = context.getResources().getDrawable(imgId);
        // ImageSpan draws the drawable at its bounds, so the intrinsic size sets the image size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(d);
        SpannableString spannable = new SpannableString(
                spannableString);
        // The span covers the whole string, so all of it renders as the one image.
        spannable.setSpan(imageSpan, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    //转表情文字为图片id
    public int convertEmojiText(Context context, String message) {
        // Returns the drawable id of the first bracketed token found in emojiMap, or 0 when none
        // matches or the lookup throws.
        if (TextUtils.isEmpty(message)) {
            return 0;
        }
        String hackTxt;
        // A message wrapped in brackets gets a trailing space; the token offsets stay the same as
        // in the original message because the space is only appended.
        if (message.startsWith("[") && message.endsWith("]")) {
            hackTxt = message + " ";
        } else {
            hackTxt = message;
        }
        // Matches "[" then one or more ASCII letters, digits, whitespace or CJK ideographs U+4E00
        // to U+9FA5, then "]"; "[smile]" matches, while "[]" and "[a-b]" do not.
        Pattern EMOTION_URL = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5\\s]+\\]");
        Matcher localMatcher = EMOTION_URL.matcher(hackTxt);
        while (localMatcher.find()) {
            String str = localMatcher.group(0);
            try {
                if (emojiMap.containsKey(str)) {
                    // getIdentifier returns 0 for a missing drawable, so 0 means either no token
                    // or no resource.
                    return context.getResources().getIdentifier(emojiMap.get(str), defType, context.getPackageName());
                }
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Replaces each known token with an image span sized to the drawable's intrinsic size; unknown
     * tokens stay as plain text.
     */
    public Spannable convertListText(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return new SpannableString("");
        }
        String hackTxt;
        if (message.startsWith("[") && message.endsWith("]")) {
            hackTxt = message + " ";
        } else {
            hackTxt = message;
        }
        Pattern EMOTION_URL = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5\\s]+\\]");
        Matcher localMatcher = EMOTION_URL.matcher(hackTxt);
        // Built from the unpadded message; matcher offsets from hackTxt still fit it because
        // padding only goes at the end.
        SpannableString spannable = new SpannableString(message);

        while (localMatcher.find()) {
            String str = localMatcher.group(0);
            if (emojiMap.containsKey(str)) {

                int resID = context.getResources().getIdentifier(emojiMap.get(str), defType, context.getPackageName());

                // A token whose drawable is missing ends the loop, so later tokens in the message
                // stay as text.
                if (resID == 0) return spannable;
                Drawable d = context.getResources().getDrawable(resID);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                // When both sides exceed 100 pixels the text is returned from here on: a 120x120
                // drawable stops conversion, a 120x80 one is still spanned.
                if (d.getIntrinsicWidth() > 100 && d.getIntrinsicHeight() > 100)
                    return spannable;

                ImageSpan imageSpan = new ImageSpan(d);
                // The span covers exactly the token, e.g. "hi [smile]" is spanned from 3 to 10.
                spannable.setSpan(imageSpan, localMatcher.start(0), localMatcher.end(0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Same token handling as convertListText, but ImageSpan loads the drawable itself and aligns
     * it to the text bottom, with no size limit; afterwards it marks every "fi" pair.
     */
    public Spannable convertNormalStringToSpannableString(Context context, CharSequence message) {
        // Cleared before the empty check so offsets from an earlier message never carry over.
        integerList.clear();
        if (TextUtils.isEmpty(message)) {
            return new SpannableString("");
        }
        CharSequence hackTxt;
        if (message.toString().startsWith("[") && message.toString().endsWith("]")) {
            hackTxt = message + " ";
        } else {
            hackTxt = message;
        }

        Pattern EMOTION_URL = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5\\s]+\\]");

        Matcher localMatcher = EMOTION_URL.matcher(hackTxt);


        SpannableString spannable = new SpannableString(message);

        while (localMatcher.find()) {
            String str = localMatcher.group(0);
            if (emojiMap.containsKey(str)) {
                int resID = context.getResources().getIdentifier(emojiMap.get(str), defType, context.getPackageName());

                // A missing drawable returns at once, so the "fi" marking below is skipped too.
                if (resID == 0) return spannable;
                ImageSpan imageSpan = new ImageSpan(context, resID, DynamicDrawableSpan.ALIGN_BOTTOM);
                spannable.setSpan(imageSpan, localMatcher.start(0), localMatcher.end(0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Each 'f' of a "fi" pair gets a ScaleXSpan with factor 1, which leaves the character
        // width unchanged.
        if (message.toString().contains("fi")) {

            hasfi(message.toString(), 0);

            for (int i = 0; i < integerList.size(); i++) {
                // The offsets come from the same message, so start plus 1 stays within the length;
                // the check keeps setSpan from going past the end.
                if (integerList.get(i) + 1 <= spannable.length())
                    spannable.setSpan(new ScaleXSpan(1),
                            integerList.get(i), integerList.get(i) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    /**
     * Recursively records each non-overlapping "fi" at or after fromIndex: "fifi" from 0 records
     * 0, recurses from 2 to record 2, then from 4 finds none and stops.
     */
    public void hasfi(String str, int fromIndex) {
        LogUtils.e("scroll", str);
        if (TextUtils.isEmpty(str) || !str.contains("fi")) {
            return;
        }

        int start = str.indexOf("fi", fromIndex);

        if (start != -1) {
            integerList.add(start);
            // A string of exactly "fi" stops after its one match; longer strings recurse until
            // indexOf returns -1.
            if (str.length() > 2) {
                hasfi(str, start + 2);
            }
        }
    }

    //表情解析初始化
    public void init(Context context) {
        // ParseData runs on the io scheduler and completion is handled on the main thread; the
        // empty onError means a thrown error posts no event.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                ParseData(context);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // A sticky post is kept by EventBus, so a subscriber that registers after loading
                // still receives it.
                EventBus.getDefault().postSticky(new FaceBean());
            }
        });
    }

    /**
     * Rebuilds items and emojiMap from scratch; tab 2 comes from the collected-emoji database,
     * every other tab from its face file.
     */
    private void ParseData(Context context) {
        items.clear();
        emojiMap.clear();
        String defaultEmojitab = (String) SharedPreferencesUtils.getInstance(context).get(defaultTab, "");
        List<String> defaulttabs = Arrays.asList(defaultEmojitab.split(","));

        // Sorted keys give the tab order 1, 2, 5, 6, 7, 10 through 20.
        List<Integer> tabType = new ArrayList<>(mEmojiType.keySet());
        Collections.sort(tabType);
        for (Integer tab : tabType) {
            String type_tab = String.valueOf(tab);

            String emojiFileName = mEmojiType.get(tab);

            if (tab == 2) {
                items.add(getCollectEmoji(context, emojiFileName, type_tab));
            } else {

                try {
                    //不加载ediTab这个表情的图片资源
                    if (emojiFileName.equals(ediTab)) {
                        continue;
                    } else {
                        List<EmojiBean> localFace = loadLocalFace(context, emojiFileName);
                        FaceBean bean = new FaceBean();
                        bean.setType(emojiFileName);
                        bean.setTabNumber(type_tab);
                        bean.setItems(localFace);

                        //需要七列的emoji
                        int row = getRow7().contains(emojiFileName) ? 7 : 4;
                        bean.setRow(row);

                        //获取EmojiList的页总数
                        List<List<EmojiBean>> pageList = loadPageCount(bean.getItems(), emojiFileName);
                        bean.setPageItems(pageList);
                        items.add(bean);


                    }
                } catch (Exception e) {
                    Log.e("ex", String.valueOf(e.getMessage()));
                }

            }

        }
    }


    /**
     * Runs on the caller's thread; tabs 1 and 2 are always tried, others only when listed in the
     * preference, so "5,10" yields tabs 1, 2, 5 and 10.
     */
    public void loadFaceTabs(Context context) {
        thumbnail.clear();
        loadEmojiType.clear();

        String defaultEmojitab = (String) SharedPreferencesUtils.getInstance(context).get(defaultTab, "");
        List<String> defaulttabs = Arrays.asList(defaultEmojitab.split(","));
        List<Integer> tabType = new ArrayList<>(mEmojiType.keySet());
        Collections.sort(tabType);
        for (Integer tab : tabType) {
            String type_tab = String.valueOf(tab);
            String emojiFileName = mEmojiType.get(tab);
            if (tab == 0) { //添加
                addThumbnail(context, emojiFileName);
                continue;
            } else if (tab == 1) { //默认（图片也默认加载第一个）
                addThumbnail(context, emojiFileName);
                continue;
            } else if (tab == 2) { //收藏
                addThumbnail(context, emojiFileName);
                continue;
            }

            if (defaulttabs.contains(type_tab)) {
                addThumbnail(context, emojiFileName);
            }
        }
    }

    /**
     * Each face file line reads "file.ext,token,Chinese name[,English name]"; the drawable name is
     * the file name without its last extension.
     */
    private List<EmojiBean> loadLocalFace(Context context, String emojiFileName) {
        List<String> mItems = FileUtils.getFaceFile(context, emojiFileName);
        List<EmojiBean> mItemEmojis = new ArrayList<>();

        for (String str : mItems) {
            if (TextUtils.isEmpty(str)) continue;
            String[] text = str.split(",");
            // A line without a '.' in the first column or without a second column throws, and
            // ParseData then skips the whole tab.
            String fileName = text[0].substring(0, text[0].lastIndexOf("."));
            int resID = context.getResources().getIdentifier(fileName, defType, context.getPackageName());
            if (resID != 0) {
                // A drawable already mapped by an earlier line or tab is not added again, so each
                // face appears in only one tab.
                if (!emojiMap.containsValue(fileName)) {
                    EmojiBean emojEentry = new EmojiBean();
                    emojEentry.setId(resID);
                    emojEentry.setCharacter(text[1]);
                    emojEentry.setFaceName(fileName);
                    emojEentry.setDisNameCn(text[2]);

                    // The English name is read only for non-seven-column tabs that have a fourth
                    // column.
                    if (!getRow7().contains(emojiFileName) && text.length >= 4)
                        emojEentry.setDisNameEn(text[3]);
                    // 一些表情资源的英文名可能存在未填写的情况导致下标越界异常

                    mItemEmojis.add(emojEentry);
                }
            }
            // The token is mapped even when the drawable is missing; the convert methods then get
            // id 0 for it and stop.
            emojiMap.put(text[1], fileName);
        }
        return mItemEmojis;
    }

    /**
     * Page size is 21 for seven-column tabs, 10 for the collected tab and 8 otherwise; default-tab
     * pages are padded by getData, others sliced by getCustomData.
     */
    private List<List<EmojiBean>> loadPageCount(List<EmojiBean> items, String emojiFileName) {
        int pageSize = getRow7().contains(emojiFileName) ? 20 + 1 : 8; //其它
        if (emojiFileName.equals(emoji)) {
            pageSize = 20 + 1;
        }

        if (emojiFileName.equals(collectTab)) {
            pageSize = 5 * 2;
        }

        int pageCount = getPageCount(items, emojiFileName, pageSize);
        List<List<EmojiBean>> pageList = new ArrayList<>();
        for (int j = 0; j < pageCount; j++) {
            List<EmojiBean> nlist = emojiFileName.equals(emoji) ? getData(items, j) : getCustomData(items, j, pageSize);
            pageList.add(nlist);
        }

        return pageList;
    }

    /**
     * Default tab: 20 faces a page and at least one page, so 0 gives 1, 20 gives 1 and 21 gives 2.
     * Other tabs: ceiling division by the tab's page size, so 41 items in pages of 8 give 6 and 0
     * gives 0.
     */
    private int getPageCount(List<EmojiBean> items, String emojiFileName, int pageSize) {
        if (emojiFileName.equals(emoji)) {
            return Math.max(1, (items.size() + this.pageSize - 1) / this.pageSize);
        }

        return items.size() / pageSize + (items.size() % pageSize > 0 ? 1 : 0);
    }


    /**
     * The thumbnail drawable shares the tab's name; when it is missing the tab is left out of both
     * thumbnail and loadEmojiType.
     */
    private void addThumbnail(Context context, String name) {
        LogUtils.e("------addThumbnail------:" + name);
        int resID = context.getResources().getIdentifier(name, defType, context.getPackageName());
        if (resID == 0) {
            return;
        }
        CustomEmojiTabBean emojiBean = new CustomEmojiTabBean(name, resID);
        thumbnail.add(emojiBean);

        loadEmojiType.add(name);
    }

    /**
     * Builds a new list on each call, so changes by the caller do not touch row7.
     */
    public List<String> getRow7() {
        List<String> items = new ArrayList<>();
        for (String i : row7) {
            items.add(i);
        }

        return items;
    }

    public List<CustomEmojiTabBean> getFaceThumbnail() {
        return thumbnail;
    }

    /**
     * Page p holds faces 20p to 20p+19, padded with blank beans to 20, plus a delete icon as slot
     * 21: with 45 faces, page 2 holds 5 faces, 15 blanks and the delete entry.
     */
    private List<EmojiBean> getData(List<EmojiBean> emojis, int page) {
        int startIndex = page * 20;
        int endIndex = startIndex + 20;

        if (endIndex > emojis.size()) {
            endIndex = emojis.size();
        }

        List<EmojiBean> list = new ArrayList<>();
        list.addAll(emojis.subList(startIndex, endIndex));
        if (list.size() < 20) {
            for (int i = list.size(); i < 20; i++) {
                EmojiBean object = new EmojiBean();
                list.add(object);
            }
        }
        // subList never yields more than 20, so after padding the size is always 20 and every page
        // ends with the delete entry.
        if (list.size() == 20) {
            EmojiBean object = new EmojiBean();
            object.setId(R.drawable.face_del_icon);
            list.add(object);
        }

        return list;
    }


    /**
     * Plain slice with no padding, so the last page can be short: 10 items in pages of 8 give 8 on
     * page 0 and 2 on page 1.
     */
    private List<EmojiBean> getCustomData(List<EmojiBean> items, int page, int customFaceSize) {
        int startIndex = page * customFaceSize;
        int endIndex = startIndex + customFaceSize;
        int itemsSize = items.size();
        if (endIndex > itemsSize) {
            endIndex = itemsSize;
        }
        List<EmojiBean> list = new ArrayList<>();
        list.addAll(items.subList(startIndex, endIndex));

        return list;
    }

    /**
     * Builds a tab with no items; its page list is empty unless the name is the default tab, which
     * gets one padded page.
     */
    private FaceBean getCustomTabBean(String emojiFileName, String tab) {
        FaceBean faceBean = new FaceBean();
        faceBean.setType(emojiFileName);
        faceBean.setTabNumber(tab);
        List<EmojiBean> mItems = new ArrayList<>();
        faceBean.setItems(mItems);
        List<List<EmojiBean>> pageList = loadPageCount(faceBean.getItems(), emojiFileName);
        faceBean.setPageItems(pageList);
        return faceBean;
    }


    public FaceBean getCollectEmoji(Context context, String emojiFileName, String tab) {
        return parseCollectEmoji(context, emojiFileName, tab);
    }

    /**
     * Reads every collected emoji from the database on each call; findAll's list must accept the
     * inserted add icon.
     */
    private FaceBean parseCollectEmoji(Context context, String emojiFileName, String tab) {
        FaceBean mBean;
        List<CollectEmojiBean> items = CollectEmojiHelper.getInstance(context).findAll();
        // The add icon at index 0 keeps the list non-empty and heads page 0: 12 collected emojis
        // give 13 items, split into pages of 10 and 3.
        items.add(0, new CollectEmojiBean(R.mipmap.icon_emoji_collect_add)); //收藏表情里用来添加的图标
        mBean = new FaceBean();
        mBean.setType(emojiFileName); //collectTab;
        mBean.setTabNumber(tab); //2
        mBean.setRow(5);
        List<EmojiBean> mItems = CollectEmojiToEmojiBean(items);
        mBean.setItems(mItems);
        List<List<EmojiBean>> pageList = loadPageCount(mBean.getItems(), emojiFileName); //获取EmojiList的页总数
        mBean.setPageItems(pageList);

        return mBean;
    }

    /**
     * Uses the drawable id when set, else the image URL; type and md5 are copied in both cases.
     */
    private List<EmojiBean> CollectEmojiToEmojiBean(List<CollectEmojiBean> items) {
        List<EmojiBean> mItems = new ArrayList<>();
        for (CollectEmojiBean item : items) {
            EmojiBean bean = new EmojiBean();
            if (item.getResId() != 0) { //加号的ResId存在
                bean.setId(item.getResId());
            } else { //没有ResId时使用EmojiUrl
                bean.setEmojiUrl(item.getEmojiUrl());
            }
            bean.setImgType(item.getType());
            //其它字段
            bean.setMd5Code(item.getMd5Code());
            mItems.add(bean);
        }

        return mItems;
    }


    /**
     * Called on the main thread once a reload has finished.
     */
    public interface IEmojiLoad {
        void onComplete();
    }

    /**
     * Clears the thumbnail lists at once on the caller's thread, then refills them on an io thread
     * from the preference.
     */
    public void notifyDataSetChanged(Context context, IEmojiLoad iEmojiLoad) {
        loadEmojiType.clear();
        thumbnail.clear();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                //开始加载
                String defaultEmojitab = (String) SharedPreferencesUtils.getInstance(context).get(EmojiUtils.defaultTab, EmojiUtils.defaultConfigure);
                List<String> defaulttabs = new ArrayList<>(Arrays.asList(defaultEmojitab.split(",")));

                // The tab list is only tested for membership below, so moving "0", "1" and "2" to
                // its front does not change the order, which follows ascending tab number: "10,5"
                // gives 1, 2, 5, 10.
                if (!defaulttabs.contains("2")) {
                    defaulttabs.add(0, "2");
                } else {
                    defaulttabs.remove("2");
                    defaulttabs.add(0, "2");
                }
                if (!defaulttabs.contains("1")) {
                    defaulttabs.add(0, "1");
                } else {
                    defaulttabs.remove("1");
                    defaulttabs.add(0, "1");
                }
                if (!defaulttabs.contains("0")) {
                    defaulttabs.add(0, "0");
                } else {
                    defaulttabs.remove("0");
                    defaulttabs.add(0, "0");
                }

                List<Integer> tabType = new ArrayList<>(mEmojiType.keySet());
                Collections.sort(tabType);
                for (Integer tab : tabType) {
                    String tabNumber = String.valueOf(tab);
                    if (defaulttabs.contains(tabNumber)) {
                        String emojiFileName = mEmojiType.get(tab);
                        EmojiUtils.this.addThumbnail(context, emojiFileName);
                    }
                }

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (iEmojiLoad != null) iEmojiLoad.onComplete();
            }
        });
    }


    /**
     * Rebuilds the collected tab from the database on an io thread and swaps it in at the same
     * position in items.
     */
    public void notifyDataSetChangedCollectEmoji(Context context, IEmojiLoad iEmojiLoad) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                for (int i = 0; i < EmojiUtils.items.size(); i++) {
                    // Only the first collected tab is replaced; if ParseData has not added one,
                    // items is left unchanged.
                    if (EmojiUtils.items.get(i).getType().equals(EmojiUtils.collectTab)) {
                        // 修改value值
                        EmojiUtils.items.set(i, getCollectEmoji(context, EmojiUtils.collectTab, "2"));
                        break;
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (iEmojiLoad != null) iEmojiLoad.onComplete();
            }
        });

    }
}
