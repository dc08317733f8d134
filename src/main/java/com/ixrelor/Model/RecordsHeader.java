/*
 * Groups a list of Records under one section title so that a sectioned list can show a header
 * followed by its rows. Section calls getChildItems to get those rows, which is the same list
 * getChildList returns. The @SerializedName keys give the JSON property names.
 */
package com.ixrelor.Model;

import com.google.gson.annotations.SerializedName;
import com.intrusoft.sectionedrecyclerview.Section;

import java.io.Serializable;
import java.util.List;

public class RecordsHeader implements Serializable, Section<Records> {

    @SerializedName("childList")
    List<Records> childList;

    @SerializedName("sectionText")
    String sectionText;

    public RecordsHeader(List<Records> childList, String sectionText) {
        this.childList = childList;
        this.sectionText = sectionText;
    }

    public void setChildList(List<Records> childList) {
        this.childList = childList;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }


    @Override
    public List<Records> getChildItems() {
        return childList;
    }

    public String getSectionText() {
        return sectionText;
    }

    public List<Records> getChildList() {
        return childList;
    }
}
