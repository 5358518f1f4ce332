/*
 * Stand-in for the video-service client library's BrowseService2 (com.dortevo.youtubeapi): a browse
 * page (home, trending, music, gaming, news, sports) as the catalog's sections of that page, each
 * the first page of its videos; d loads a further page of a section.
 */
package com.dortevo.youtubeapi.browse.v2;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.MediaGroupOptions;

import java.util.ArrayList;
import java.util.List;

public final class BrowseService2 {
    private BrowseService2() {
    }

    /** The sections of a browse page, in catalog order; sections without videos are left out. */
    public static List<MediaGroup> c(String browseId, AppClient client) {
        List<MediaGroup> groups = new ArrayList<>();
        for (Catalog.Section section : Catalog.get().sections(browseId)) {
            BaseMediaGroup group = BaseMediaGroup.first(MediaGroup.TYPE_HOME, section.title, "section:" + section.id);
            if (!group.isEmpty()) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** A further page of a section: pageKey is the group's next-page key. */
    public static MediaGroup d(String title, String pageKey, AppClient client) {
        return new BaseMediaGroup(MediaGroup.TYPE_HOME, title, Catalog.get().page(pageKey), MediaGroupOptions.none());
    }
}
