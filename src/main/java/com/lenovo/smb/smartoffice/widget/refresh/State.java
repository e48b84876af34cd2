/*
 * Refresh states a RefreshHeader receives, from reset through pulling, loading and completion.
 */
package com.lenovo.smb.smartoffice.widget.refresh;

/**
 * 状态
 */

public enum State {
    RESET,
    PULL,
    LOADING,
    COMPLETE
}
