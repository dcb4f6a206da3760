package com.vallania.sdk.flow.api;

import com.vallania.sdk.base.common.campaign.db.CampaignDao;

/**
 * The flow's Database module: reads the cached campaigns.
 */
public final class DatabaseApiProvider {

    public final CampaignDao campaignDao;

    public DatabaseApiProvider(CampaignDao campaignDao) {
        this.campaignDao = campaignDao;
    }

    /**
     * Gives the callback up to count campaigns (all with count 0), highest price first.
     */
    public void a(int count, ApiResultCallback callback) {
        callback.a(campaignDao.getCampaignsByPrice(count));
    }
}
