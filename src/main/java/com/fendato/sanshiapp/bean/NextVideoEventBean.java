package com.fendato.sanshiapp.bean;

/**
 * Carries only the isRadio flag. It has no setter, so the flag is fixed once the object is
 * constructed.
 */
public class NextVideoEventBean {

    public NextVideoEventBean(boolean isRadio) {
        this.isRadio = isRadio;
    }

    private boolean isRadio;

    public boolean isRadio() {
        return isRadio;
    }

}
