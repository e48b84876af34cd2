package com.lenovo.smb.smartoffice.model;

/**
 * @Class ILogMoedl
 * @Describe 日志
 */
public interface ILogMoedl {

    /**
     * Takes no listener and returns void, so callers get no result back.
     */
    void saveFunction(String sectionId, String serviceId, String sourceId);
}
