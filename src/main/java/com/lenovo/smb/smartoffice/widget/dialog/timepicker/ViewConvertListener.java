/*
 * Callback for filling a BaseDialog's views through its ViewHolder; it is Serializable.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import java.io.Serializable;

public interface ViewConvertListener extends Serializable {

    long serialVersionUID = System.currentTimeMillis();

    void convertView(ViewHolder holder, BaseDialog dialog);
}
