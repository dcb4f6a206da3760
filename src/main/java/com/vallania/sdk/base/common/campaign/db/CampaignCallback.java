package com.vallania.sdk.base.common.campaign.db;

/**
 * Result of a CampaignDao call: the campaigns read, or the id of the row written.
 */
public interface CampaignCallback {

    void onSuccess(Object result);

    void onFailure(Throwable error);
}
