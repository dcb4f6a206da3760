package com.ixvonix.lib;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One colour of a paint-by-number picture and its sections, parsed from one entry of the task
 * config's group_list: id, name (the number shown on its sections), color ("#RRGGBB") and
 * section_list.
 */
public final class SectionGroup {
    public final int id;
    public final String name;
    public final int color;
    public final List<PaintingSection> sectionList = new ArrayList<>();
    /** Cleared once every section of the group is filled. */
    public boolean hasUnexecuted = true;
    /** Set while this is the task's activated group (PaintingTask.setActivatedGroup). */
    public boolean active;

    public SectionGroup(JSONObject groupJson) {
        this.id = groupJson.optInt("id");
        this.name = groupJson.optString("name", String.valueOf(this.id));
        int parsed = Color.BLACK;
        String colorText = groupJson.optString("color", null);
        if (colorText != null) {
            try {
                parsed = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
                // an unreadable colour stays black, as for small regions
            }
        }
        this.color = parsed;
        JSONArray sections = groupJson.optJSONArray("section_list");
        if (sections != null) {
            for (int i = 0; i < sections.length(); i++) {
                JSONObject sectionJson = sections.optJSONObject(i);
                sectionList.add(sectionJson != null ? new PaintingSection(sectionJson, this.name) : null);
            }
        }
    }

    /**
     * The first section that holds the task point (x, y). With onlyUnfilled, sections whose id
     * is in executed are passed over.
     */
    public final PaintingSection findSection(int x, int y, Set<Integer> executed, boolean onlyUnfilled) {
        for (PaintingSection section : sectionList) {
            if (section == null) {
                continue;
            }
            if (onlyUnfilled && executed != null && executed.contains(section.getId())) {
                continue;
            }
            if (section.containsPoint(x, y)) {
                return section;
            }
        }
        return null;
    }
}
