package com.zalvivik.renyong.protocal;

/**
 * What the protocol module asks of a game: its company, and which agreements beside the privacy
 * policy it needs. The config in force is the one handed to ProtoclApi.init.
 */
public abstract class IPolicyConfig {
    static IPolicyConfig sInstance;

    final CompanyInfo companyInfo;

    public IPolicyConfig(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public abstract boolean needUser();

    public abstract boolean needService();

    public abstract void onCancelAuth();

    public static IPolicyConfig getInstance() {
        return sInstance;
    }

    public String getUsEmail() {
        return companyInfo.email;
    }
}
