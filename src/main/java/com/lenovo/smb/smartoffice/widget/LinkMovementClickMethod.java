/*
 * A shared link movement method that reacts only to down and up events that land on a
 * ClickableSpan. On down, it records the time and highlights the span under the finger by
 * selecting its range. On up, it clears the highlight and calls the span's onClick only if less
 * than the long-press timeout has passed since the down. Other actions, touches off a link and
 * long presses return false and are left unconsumed.
 */
package com.lenovo.smb.smartoffice.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Opens a link in a text only on a short tap. A press that lasts as long as a long press is left to
 * the view's long-click listener (the chat's copy / forward menu), so the link does not fire too.
 * Touches outside any link are not consumed.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    /**
     * One instance serves every TextView, so downTime always belongs to whichever view saw the
     * most recent down.
     */
    private static LinkMovementClickMethod sInstance;
    private long downTime;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Move events return false, so the base class's selection tracking and scrolling never
        // run; cancel also drops the highlight.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_CANCEL) {
                Selection.removeSelection(buffer);
            }
            return false;
        }
        // On up, the span is looked up again at the lift point, so a finger that slid off the link
        // opens nothing.
        ClickableSpan[] links = findLinks(widget, buffer, event);
        if (links.length == 0) {
            Selection.removeSelection(buffer);
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
            Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            return true;
        }
        Selection.removeSelection(buffer);
        // With a 500 ms timeout, a lift 300 ms after the down opens the link, while one at 600 ms
        // returns false and leaves the press to the long-click handling.
        if (event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
            // When spans overlap at the offset, only the first one returned is clicked.
            links[0].onClick(widget);
            return true;
        }
        return false;
    }

    private ClickableSpan[] findLinks(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return new ClickableSpan[0];
        }
        // Converts the touch from view coordinates to layout coordinates by removing the padding
        // and adding the scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this bound, a tap in the blank space past the end of a line would map to that
        // line's last character and could hit a link ending there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return new ClickableSpan[0];
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(offset, offset, ClickableSpan.class);
    }
}
