/*
 * Immutable campaign, template and message identifiers, which toJson turns into a JSONObject with
 * one key per field.
 */
package app.iterable.callbacks;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metadata about a campaign.
 */
public class CampaignMetadata {
    public final int campaignId;
    public final int templateId;
    public final String messageId;

    public CampaignMetadata(int campaignId, int templateId, String messageId) {
        this.campaignId = campaignId;
        this.templateId = templateId;
        this.messageId = messageId;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException is swallowed, returning whatever keys were already set; a null messageId
        // makes org.json drop that key rather than store a null.
        try {
            json.put("campaignId", campaignId);
            json.put("templateId", templateId);
            json.put("messageId", messageId);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
