/*
 * Holds a picture author's id, name and avatar, and converts an author to and from JSON text for
 * Room through one shared Gson.
 */
package com.norsalix.art.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * The author of a user-made picture. Stored in the database as its JSON text.
 */
public final class Owner {
    private static final Gson GSON = new Gson();

    private String id;
    private String name;
    private String avatar;

    public Owner() {
    }

    public Owner(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @TypeConverter
    public static Owner fromJson(String json) {
        // Null or empty text reads back as null rather than as an owner with null fields.
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, Owner.class);
    }

    @TypeConverter
    public static String toJson(Owner owner) {
        // A null owner is stored as null, matching fromJson.
        return owner == null ? null : GSON.toJson(owner);
    }
}
