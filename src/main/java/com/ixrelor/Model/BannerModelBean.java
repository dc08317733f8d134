/*
 * Wraps one SliderImageBean under a data field, null until set.
 */
package com.ixrelor.Model;

public class BannerModelBean {
    private SliderImageBean data;

    public SliderImageBean getData() {
        return data;
    }

    public void setData(SliderImageBean data) {
        this.data = data;
    }


}
