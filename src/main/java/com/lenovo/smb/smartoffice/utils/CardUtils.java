package com.lenovo.smb.smartoffice.utils;

import android.os.Build;

import androidx.cardview.widget.CardView;

/**
 * Card shadow colours (drawn by the system from Android 9 on).
 */
public class CardUtils {

    public static void setCardShadowColor(CardView card, int spotColor, int ambientColor) {
        if (card != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            card.setOutlineSpotShadowColor(spotColor);
            card.setOutlineAmbientShadowColor(ambientColor);
        }
    }
}
