/*
 * Holds one server page of pictures together with the list's type and a promotion slot's link,
 * image and index. Callers read the raw list through getFullList, the showable part through
 * getDisplayList, and emptiness through isEmpty, which looks at the raw list.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of pictures from the server, with the list's kind and its cross-promotion slot.
 */
public class PaintingTaskBriefList {
    private List<PaintingTaskBrief> fullList = new ArrayList<>();
    private int taskType;
    private String transferUrl;
    private String transferImg;
    private int transferIndex;

    public List<PaintingTaskBrief> getFullList() {
        return fullList;
    }

    public void setFullList(List<PaintingTaskBrief> fullList) {
        this.fullList = fullList;
    }

    /** The pictures that can be shown: those with an id. */
    public List<PaintingTaskBrief> getDisplayList() {
        // Builds a new list on every call, so adding to or removing from the result leaves
        // fullList as it is. Null entries and briefs with a null or empty id are skipped; for
        // example, ids "a", "" and null give one item.
        List<PaintingTaskBrief> shown = new ArrayList<>();
        if (fullList != null) {
            for (PaintingTaskBrief brief : fullList) {
                if (brief != null && brief.getId() != null && !brief.getId().isEmpty()) {
                    shown.add(brief);
                }
            }
        }
        return shown;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    public void setTransferIndex(int transferIndex) {
        this.transferIndex = transferIndex;
    }

    public boolean isEmpty() {
        // Checks the raw list, so a page whose briefs all lack ids is not empty even though its
        // display list is.
        return fullList == null || fullList.isEmpty();
    }
}
