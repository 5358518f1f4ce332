/*
 * Stand-in for the video-service client library's VisitorApiHelper (com.dortevo.youtubeapi): the
 * body of a visitor-id request: the web client with the content language, country and the
 * device's UTC offset.
 */
package com.dortevo.youtubeapi.app.potokennp2.visitor;

import com.dortevo.googlecommon.common.locale.LocaleManager;
import com.dortevo.youtubeapi.common.helpers.AppClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;

public final class VisitorApiHelper {
    public static final VisitorApiHelper INSTANCE = new VisitorApiHelper();

    private VisitorApiHelper() {
    }

    public String getVisitorQuery() {
        try {
            JSONObject client = new JSONObject()
                    .put("clientName", AppClient.WEB.getClientName())
                    .put("clientVersion", AppClient.WEB.getClientVersion())
                    .put("hl", LocaleManager.getLanguage())
                    .put("gl", LocaleManager.getCountry())
                    .put("utcOffsetMinutes", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
            return new JSONObject().put("context", new JSONObject().put("client", client)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
