/*
 * Stand-in type of the video-service client library (com.dortevo.youtubeapi): an account of the
 * catalog as the sign-in service hands it out.
 */
package com.dortevo.youtubeapi.service.data;

import com.dortevo.mediaserviceinterfaces.oauth.Account;
import com.dortevo.youtubeapi.catalog.Catalog;

public final class YouTubeAccount implements Account {
    private final Catalog.Account account;

    public YouTubeAccount(Catalog.Account account) {
        this.account = account;
    }

    public Catalog.Account getCatalogAccount() {
        return account;
    }

    @Override
    public String getName() {
        return account.name;
    }

    @Override
    public String getEmail() {
        return account.email;
    }

    @Override
    public String getAvatarImageUrl() {
        return account.avatar;
    }

    @Override
    public String getChannelId() {
        return account.channelId;
    }

    @Override
    public boolean isSelected() {
        return Catalog.get().signedIn() == account;
    }
}
