/*
 * Holds three independent visibility flags, bonus, yybonus and vote, each false until its own
 * setter is called; no flag affects another, and none is derived.
 */
package com.lenovo.smb.smartoffice.bean;

public class UpdateMenuVisibleBean{


    public boolean isBonus() {
        return bonus;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public boolean isYybonus() {
        return yybonus;
    }

    public void setYybonus(boolean yybonus) {
        this.yybonus = yybonus;
    }

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    private  boolean bonus;
    private  boolean yybonus;
    private  boolean vote;

}
