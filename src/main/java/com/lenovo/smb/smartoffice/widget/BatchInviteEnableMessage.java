/*
 * Holds one mutable flag saying whether batch invite is enabled. It is set at construction and can
 * be changed with the setter.
 */
package com.lenovo.smb.smartoffice.widget;

public class BatchInviteEnableMessage {
        private boolean batchInviteEnable;

        public BatchInviteEnableMessage(boolean inviteEnable) {
                this.batchInviteEnable = inviteEnable;
        }

        public boolean isBatchInviteEnable() {
                return batchInviteEnable;
        }

        public void setBatchInviteEnable(boolean batchInviteEnable) {
                this.batchInviteEnable = batchInviteEnable;
        }
}
