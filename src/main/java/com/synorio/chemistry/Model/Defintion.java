/*
 * Holds three String arrays. The no-argument constructor allocates each with 536 null slots.
 * Getters return the arrays themselves, so writing to a returned array changes this object.
 * Setters store the given reference, so after a set the length is whatever the caller supplied.
 */
package com.synorio.chemistry.Model;

public class Defintion {

    private String[] defintion;
    private String[] defintionDsrptn;
    private String[] imgColorCode;


    public Defintion() {
        defintion = new String[536];
        defintionDsrptn = new String[536];
        imgColorCode = new String[536];
    }

    public String[] getDefintion() {
        return defintion;
    }

    public void setDefintion(String[] defintion) {
        this.defintion = defintion;
    }

    public String[] getDefintionDsrptn() {
        return defintionDsrptn;
    }

    public void setDefintionDsrptn(String[] defintionDsrptn) {
        this.defintionDsrptn = defintionDsrptn;
    }

    public String[] getImgColorCode() {
        return imgColorCode;
    }

    public void setImgColorCode(String[] imgColorCode) {
        this.imgColorCode = imgColorCode;
    }
}
