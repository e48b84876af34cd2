/*
 * Every field is a plain value copied by its setter. The Chinese and English change lists are
 * separate lists, and nothing keeps them the same length, so each is read on its own.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * A released app version: number, date, what changed (Chinese and English lines), the
 * download address and whether the update is forced.
 */
public class VersionBean {
    /**
     * The version is text, so comparing two versions needs splitting on the dots: as strings,
     * "1.10.0" sorts before "1.9.0".
     */
    private String version;
    /**
     * The underscore name makes the getter getModify_date map to the key modify_date.
     */
    private long modify_date;
    private List<String> performances;
    private List<String> performancesen;
    private String src;
    /**
     * Unlike UpdateVersionMessage, which keeps forceUpdate as text, this is a real boolean that is
     * false until set.
     */
    private boolean forceUpdate;
    /**
     * wordIntroduce and wordIntroduceEn follow the same pattern as the change lists, one per
     * language.
     */
    private String wordIntroduce;
    private String wordIntroduceEn;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getModify_date() {
        return modify_date;
    }

    public void setModify_date(long modify_date) {
        this.modify_date = modify_date;
    }

    public List<String> getPerformances() {
        return performances;
    }

    public void setPerformances(List<String> performances) {
        this.performances = performances;
    }

    public List<String> getPerformancesen() {
        return performancesen;
    }

    public void setPerformancesen(List<String> performancesen) {
        this.performancesen = performancesen;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getWordIntroduce() {
        return wordIntroduce;
    }

    public void setWordIntroduce(String wordIntroduce) {
        this.wordIntroduce = wordIntroduce;
    }

    public String getWordIntroduceEn() {
        return wordIntroduceEn;
    }

    public void setWordIntroduceEn(String wordIntroduceEn) {
        this.wordIntroduceEn = wordIntroduceEn;
    }

}
