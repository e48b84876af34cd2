/*
 * Groups chat messages into titled photo sections and offers date tests for photo timestamps.
 * getList sorts the messages by sent time, chooses a title for each, and passes each to
 * setMotchList, which adds it to the section with that title or opens a new one. The static lists
 * photoOnes (sections) and photoOnesList (their titles) are kept in step as shared state, and
 * getList replaces both at its start.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;

import io.rong.imlib.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BatchPhotoUtils {
    private static final String TAG1 = "HttpClient";
    /**
     * Months back accepted by isSameDay2: with 6, a time must be later than this moment six months
     * ago.
     */
    private static int motch = 6;// 设置 显示几个月
    private static List<BatchPhotoOne> photoOnes = new ArrayList<>();
    private static List<String> photoOnesList = new ArrayList<>();

    //排序获取 每个日期 下 相对应的 图片列表
    public static List<BatchPhotoOne> getList(List<Message> messageList, Context mContext) {
        photoOnes = new ArrayList<>();
        photoOnesList = new ArrayList<>();

        // Sorts the caller's list in place, oldest first, so sections appear in order of their
        // earliest message.
        Collections.sort(messageList, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                int ret = 0;
                long ai = a.getSentTime();
                long bi = b.getSentTime();
                if (ai > bi) {
                    ret = 1;
                } else if (ai < bi) {
                    ret = -1;
                } else {
                    ret = 0;
                }
                return ret;

            }

        });

        try {
            for (int i = 0; i < messageList.size(); i++) {
                // The this-week test wins first; otherwise the getTimeInTime label is compared
                // with getToday(). A ParseException ends the loop, and the sections built so far
                // are returned.
                if (TimeUtils.isThisWeek(messageList.get(i).getSentTime())) {
                    // i becomes the section type only when this call opens the section, so type is
                    // the sorted index of its first message.
                    setMotchList(mContext.getResources().getString(R.string.txt_thiszhou), messageList.get(i), i);
                } else if (TextUtils.equals(TimeUtils.getTimeInTime(messageList.get(i).getSentTime()), TimeUtils.getToday())) {
                    setMotchList(mContext.getResources().getString(R.string.txt_thisyue), messageList.get(i), i);
                }
                else {
                    setMotchList(TimeUtils.getTimeInTime(messageList.get(i).getSentTime()), messageList.get(i), i);
                }
            }
        } catch (ParseException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        return photoOnes;
    }

    /**
     * Titles match by exact text, giving one section per distinct title; adding to an existing
     * section re-sorts it by sent time.
     */
    public static void setMotchList(String month, Message message, int type) {
        if (photoOnesList.contains(month)) {
            for (int i = 0; i < photoOnes.size(); i++) {
                if (TextUtils.equals(photoOnes.get(i).getTitle(), month)) {
                    BatchPhoto batchPhoto = new BatchPhoto(message, false);
                    photoOnes.get(i).getBatchPhoto().add(batchPhoto);

                    Collections.sort(photoOnes.get(i).getBatchPhoto(), new Comparator<BatchPhoto>() {
                        @Override
                        public int compare(BatchPhoto a, BatchPhoto b) {
                            int ret = 0;
                            long ai = a.getMessage().getSentTime();
                            long bi = b.getMessage().getSentTime();
                            if (ai > bi) {
                                ret = 1;
                            } else if (ai < bi) {
                                ret = -1;
                            } else {
                                ret = 0;
                            }
                            return ret;
                        }
                    });
                }
            }
        } else {
            BatchPhotoOne photoOne = new BatchPhotoOne();
            photoOne.setTitle(month);
            photoOne.setType(type);

            BatchPhoto batchPhoto = new BatchPhoto(message, false);
            photoOne.getBatchPhoto().add(batchPhoto);
            photoOnes.add(photoOne);
            photoOnesList.add(month);
        }
    }

    /**
     * Counts whole days from mTime to now on the reparsed times, truncated: 36 hours ago gives 1,
     * and a future time gives 0 or less. A parse failure also gives 0.
     */
    public static long setDateTime(long mTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        int iDays = 0;
        String mydate = CalendarUtil.stampToDate(mTime);//2015-05-16 10:35:53
        long nowTime = System.currentTimeMillis();//当前时间
        String now = CalendarUtil.stampToDate(nowTime);//2015-06-16 10:35:53
        Date d1;
        try {
            d1 = sdf.parse(mydate);
            Date d2 = sdf.parse(now);
            Long diff = d2.getTime() - d1.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            iDays = (int) days;
            LogUtils.e("相片天数 " + iDays);
        } catch (ParseException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return iDays;

    }

    /**
     * 获取 日 月份 是否在同一个时间段
     */
    public static boolean isSameDay(long dayOne, long dayTwo) {
        // Compares only year and month in the default time zone: the 1st and 30th of one month
        // give true.
        Calendar calendarOne = Calendar.getInstance();
        calendarOne.setTimeInMillis(dayOne);

        Calendar calendarTwo = (Calendar) calendarOne.clone();
        calendarTwo.setTimeInMillis(dayTwo);

        if (calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR)
                && calendarOne.get(Calendar.MONTH) == calendarTwo.get(Calendar.MONTH))
            return true;
        else
            return false;
    }

    /**
     * 获取 日期 是否在最近 motch 个月之内
     */
    public static boolean isSameDay2(long dayOne) {
        Calendar calendarOne = Calendar.getInstance();
        // Cloned before dayOne is set, so it still holds the current time.
        Calendar calendarTwo = (Calendar) calendarOne.clone();
        calendarOne.setTimeInMillis(dayOne);
        // A negative month rolls back a year under the default lenient Calendar: March minus 6
        // becomes last September.
        calendarTwo.set(Calendar.MONTH, calendarTwo.get(Calendar.MONTH) - motch);
        return calendarOne.after(calendarTwo);
    }

}
