package com.vallania.sdk.flow.api;

import com.vallania.sdk.base.common.campaign.db.CampaignCallback;
import com.vallania.sdk.base.common.campaign.db.CampaignDao;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.network.AdResponse;

/**
 * The flow's Network module, for the responses it has received: a caches one, b marks one used,
 * c clears the used and expired campaigns of its ad unit.
 */
public final class NetworkApiProvider {

    public final CampaignDao campaignDao;

    public NetworkApiProvider(CampaignDao campaignDao) {
        this.campaignDao = campaignDao;
    }

    public void a(AdResponse response) {
        campaignDao.insertAsync(response, new CampaignCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable error) {
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "campaign not cached: " + error.getMessage());
            }
        });
    }

    public void b(AdResponse response) {
        if (response != null) {
            campaignDao.updateCampaignStatus(2, response.getRequestId());
        }
    }

    public void c(AdResponse response) {
        if (response != null) {
            campaignDao.submitDeleteByUnit(response.getAdUnitId(), null);
        }
    }
}
