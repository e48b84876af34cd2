/*
 * Renders TimePickerBean rows for a BaseQuickAdapter list and keeps each bean's selected flag in
 * step with taps. Each bean's date is a comma-separated string whose first part, and for
 * hmsCheckLastSelected also the second, must parse as a long. Single-choice lists use
 * setYmdSelected and ymdCheckLastSelected. Range lists use setHmsSelected, which keeps selected
 * slots as one unbroken run of 15-minute steps by filling gaps on select and trimming one end on
 * deselect. Expired beans get no child-click listener, and the position helpers let callers scroll
 * to the first selectable or first selected row.
 */
package com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean.TimePickerBean;

import java.util.ArrayList;
import java.util.List;

public class TimePickerYmdOrHmsAdapter extends BaseQuickAdapter<TimePickerBean, BaseViewHolder> {

    public TimePickerYmdOrHmsAdapter() {
        super(R.layout.item_dialog_meeting_room_time_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimePickerBean item) {
        ImageView imgSelect=helper.getView(R.id.img_select);
        TextView tvTime=helper.getView(R.id.tv_time);
        TextView tvExpired=helper.getView(R.id.tv_expired);
        // Expired rows always show the expired icon even if the bean is flagged selected, and they
        // register no click for ll_dialog_meeting_picker, so taps on them never reach the
        // item-child handler.
        if (item.isWhetherExpired()){
            imgSelect.setImageResource(R.mipmap.icon_expired_picker_time);
            tvExpired.setVisibility(View.VISIBLE);
        }else {
            tvExpired.setVisibility(View.GONE);
            if (item.isWhetherSelected()){
                imgSelect.setImageResource(R.mipmap.icon_selected_picker_time);
            }else {
                imgSelect.setImageResource(R.mipmap.icon_unselected_picker_time);
            }
            helper.addOnClickListener(R.id.ll_dialog_meeting_picker);
        }
        tvTime.setText(item.getDisplayDate());
    }

    /**
     * Single choice: the target index is set selected even when it is expired, every other
     * non-expired bean is cleared, and expired beans keep their flag. The whole list is then
     * redrawn.
     */
    public void setYmdSelected(int position){
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (i==position){
                bean.setWhetherSelected(true);
            }else {
                if (!bean.isWhetherExpired()){
                    bean.setWhetherSelected(false);
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * true 为选中
     * @param position
     * @param isWhetherSelected
     */
    public void setHmsSelected(int position,boolean isWhetherSelected){
        // xzNum counts the beans already selected and picks the strategy. Selecting with 0 just
        // marks the tap, and with 1 or more it extends the run. Deselecting with 1 or 2 just
        // unmarks the tap, and with 3 or more it trims the run. Deselecting with 0 does nothing.
        // clickOnStime starts at 0 and is overwritten by the callee.
        int xzNum=0;
        List<TimePickerBean> data = this.getData();
        long clickOnStime=0L;
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (bean.isWhetherSelected()){
                xzNum++;
            }
        }
        if (isWhetherSelected){
            //选择
            if (xzNum==0){
                //1.如果当前已选择为0 直接选择
                setHmsSelectedType(position,true);
            }
            //多个  只能挨着选择
            if (xzNum>=1){
                selected1DataSelected(position, data,clickOnStime);
            }
        }else {
            //去除选择
            if (xzNum==1 || xzNum==2 ){
                setHmsSelectedType(position,false);
            }
            //去除选择
            if (xzNum>=3){
                selected3DataCancel(position,data,clickOnStime);
            }
        }
    }

    /**
     * Trims the side of the run nearer the tap. For example, with 15-minute slots 9:00 to 10:00
     * selected at positions 4 to 8, a tap on 9:45 at position 7 is 45 minutes from the first and
     * 15 from the last, so positions 7 and 8 are cleared, leaving 9:00 to 9:30. A tap on 9:15 at
     * position 5 clears 4 and 5, leaving 9:30 to 10:00. Every bean's date is parsed here, not only
     * the selected ones.
     */
    private void selected3DataCancel(int position,List<TimePickerBean> data,long clickOnStime) {
        String[] strings;
        long currentlyFSelectedSTime=0L,currentlyFSelectedETime=0L;
        int currentlyFSelectedViewPosition=0,currentlyLESelectedViewPosition=0;
        int isItYTeFirst=0;
        int m=position,n=currentlyLESelectedViewPosition;
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            String date = bean.getDate();
            strings = date.split(",");
            //找出point带入算法中
            if (position==i){
                 clickOnStime = Long.parseLong(strings[0]);
            }
            if (bean.isWhetherSelected()){
                if (isItYTeFirst==0){
                     currentlyFSelectedViewPosition=i;
                     currentlyFSelectedSTime = Long.parseLong(strings[0]); //获取选中的第一个时间
                     isItYTeFirst++;
                }else {
                    currentlyFSelectedETime = Long.parseLong(strings[0]); //获取选中的最后一个时间
                    currentlyLESelectedViewPosition=i;
                }
            }
        }
        LogUtils.e("clickOnStime","前："+(clickOnStime-currentlyFSelectedSTime)+"后 ："+(currentlyFSelectedETime-clickOnStime));
        // Three-way comparison of the tap's distance from the first selected start and from the
        // last selected start sets the inclusive index range m to n that gets cleared.
        if ((clickOnStime-currentlyFSelectedSTime)>(currentlyFSelectedETime-clickOnStime)){
            m=position;
            n=currentlyLESelectedViewPosition;
            LogUtils.e("clickOnStime","离下面近");
        }
        if ((clickOnStime-currentlyFSelectedSTime)<(currentlyFSelectedETime-clickOnStime)){
            n=position;
            m=currentlyFSelectedViewPosition;
            LogUtils.e("clickOnStime","离上面近");
        }
        // On a tie, for example a tap on 9:30 within 9:00 to 10:00, the run is cleared from the
        // first selected slot through the tapped one.
        if ((clickOnStime-currentlyFSelectedSTime)==(currentlyFSelectedETime-clickOnStime)){
            //如果相等 还是认为上面近些
            n=position;
            m=currentlyFSelectedViewPosition;
            LogUtils.e("clickOnStime","如果相等 还是认为上面近");
        }

        for (int i = m; i <=n; i++) {
            indexList.add(i);
        }
        // Clears each index from m to n, including both ends; if m is greater than n nothing is
        // cleared.
        for (int i = 0; i < indexList.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (indexList.get(i)==j){
                    TimePickerBean bean = data.get(j);
                    bean.setWhetherSelected(false);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * 已有选中项时继续选择
     * @param position
     * @param data
     * @param clickOnStime
     */
    private void selected1DataSelected(int position,List<TimePickerBean> data ,long clickOnStime) {
        // currentlySelectedStime ends as the start of the last selected bean in list order,
        // because later matches overwrite earlier ones.
        long currentlySelectedStime=0L;
        int currentlySelectedViewPosition=0;
        String[] strings;
        long xzSpaceTime=15 * 60 * 1000;//一个时间单位 15分钟
        for (int i = 0; i <data.size() ; i++) {
            TimePickerBean bean=data.get(i);
            if (position==i && !bean.isWhetherExpired()){
                String date = bean.getDate();
                strings = date.split(",");
                clickOnStime = Long.parseLong(strings[0]);
            }
            if (bean.isWhetherSelected()) {
                 currentlySelectedViewPosition=i;
                 String date = bean.getDate();
                 strings = date.split(",");
                 currentlySelectedStime=Long.parseLong(strings[0]); //获取最后一个选中的时间
            }
        }
        // A tap exactly 15 minutes before or after the last selected start only marks that one row
        // and refreshes just it.
        if ((currentlySelectedStime-clickOnStime)==xzSpaceTime  ||  (clickOnStime-currentlySelectedStime)== xzSpaceTime ){
            //如果相差15分钟 则直接选中
            setHmsSelectedType(position,true);
        }else {
            int m=position,n=currentlySelectedViewPosition;
            List<Integer> indexList = new ArrayList<>();
            // Otherwise the gap is filled. With the last selected at 9:00 at position 4, a tap on
            // 10:00 at position 8 selects positions 4 to 8. A tap on 8:00 at position 0 gives a
            // negative difference and selects positions 0 to 4.
            if (clickOnStime-currentlySelectedStime<xzSpaceTime){
                if (position<currentlySelectedViewPosition){//选中在之前
                    m=position;
                    n= currentlySelectedViewPosition;
                }
            }else {
                if (position>currentlySelectedViewPosition){
                    m=currentlySelectedViewPosition;
                    n=position;
                }
            }

            for (int i = m; i <=n; i++) {
                indexList.add(i);
            }
            for (int i = 0; i < indexList.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (indexList.get(i)==j){
                        TimePickerBean bean = data.get(j);
                        bean.setWhetherSelected(true);
                    }
                }
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag only on the bean at that index and redraws just that row. An index outside the
     * list changes nothing.
     */
    public void setHmsSelectedType(int position,boolean isWhetherSelected){
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (i==position){
                bean.setWhetherSelected(isWhetherSelected);
                this.notifyItemChanged(position);
            }
        }
    }

    /**
     * 获取当前已过期的最后一个未选中的position 翻译过来就是从当前可以选择的第一个开始
     * @return
     */
    public int getCurrentlyExpiredSelectedViewPosition(){
        // Returns the index after the last expired bean anywhere in the list. With no expired
        // beans it returns 0, with beans 0 to 5 expired it returns 6, and if all are expired it
        // returns data.size().
        int currentlyExpiredSelectedViewPosition=-1;
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (bean.isWhetherExpired()){
                currentlyExpiredSelectedViewPosition=i;
            }
        }
        currentlyExpiredSelectedViewPosition++;
        return  currentlyExpiredSelectedViewPosition;
    }

    public int getCurrentlySelectedViewPosition(){
        // Returns the index of the first selected bean, or 0 when none is selected, which looks
        // the same as the first row being selected.
        int currentlySelectedViewPosition=0;
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (bean.isWhetherSelected()){
                currentlySelectedViewPosition=i;
                break;
            }
        }
        LogUtils.e("getCurrentlySelectedViewPosition",""+currentlySelectedViewPosition);
        return  currentlySelectedViewPosition;
    }

    /**
     * 查找最后一次选中的时间段
     * @param stime
     * @param etime
     */
    public void hmsCheckLastSelected(long stime,long etime){
        // Marks every non-expired bean whose start and end overlap the given range, as
        // TimeUtils.isOverlap2 decides. Existing selections are not cleared, and expired beans are
        // skipped.
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            if (!bean.isWhetherExpired()){
                String date = bean.getDate();
                String[] strings = date.split(",");
                boolean overlap2 = TimeUtils.isOverlap2(stime,etime, Long.parseLong(strings[0]), Long.parseLong(strings[1]));
                if (overlap2){
                    bean.setWhetherSelected(true);
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * 查找最后一次选中的时间段
     * @param time
     *
     */
    public void ymdCheckLastSelected(String time){
        List<TimePickerBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            TimePickerBean bean=data.get(i);
            // Exact string match against each bean's date. Calling equals on time means a null
            // time throws as soon as a non-expired bean is reached, and earlier selections are not
            // cleared.
            if (!bean.isWhetherExpired() && time.equals(bean.getDate())){
                bean.setWhetherSelected(true);
                this.notifyItemChanged(i);
            }
        }

    }
}
