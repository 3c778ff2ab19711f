package com.fentenor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server-defined change: the properties to set on the view its path finds.
 */
public class RenderInfo extends ViewBean implements Parcelable {
    private final JSONObject json;
    private final PropertyItem[] properties;

    RenderInfo(JSONObject json) {
        super(json);
        this.json = json;
        JSONArray items = json.optJSONArray("properties");
        properties = new PropertyItem[items == null ? 0 : items.length()];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new PropertyItem(items.optJSONObject(i));
        }
    }

    /**
     * The changes for one page from the visual data: {page: {"changes": [...]}}.
     */
    public static List<RenderInfo> parse(String page, JSONObject data) {
        List<RenderInfo> infos = new ArrayList<>();
        for (JSONObject entry : pageEntries(page, data, "changes")) infos.add(new RenderInfo(entry));
        return infos;
    }

    public PropertyItem[] getProperties() {
        return properties;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && properties.length > 0;
    }

    public boolean isRevert() {
        return json.optBoolean("revert", false);
    }

    public boolean isRecorded() {
        return json.optBoolean("recorded", false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Creator<RenderInfo> CREATOR = new Creator<RenderInfo>() {
        @Override
        public RenderInfo createFromParcel(Parcel source) {
            try {
                return new RenderInfo(new JSONObject(source.readString()));
            } catch (JSONException e) {
                AdhocLogger.printException(e);
                return null;
            }
        }

        @Override
        public RenderInfo[] newArray(int size) {
            return new RenderInfo[size];
        }
    };
}
