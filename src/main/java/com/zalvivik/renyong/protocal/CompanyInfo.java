package com.zalvivik.renyong.protocal;

/**
 * The companies the protocol dialog can name, each with its customer-service email.
 */
public enum CompanyInfo {
    深圳悦信文化科技有限公司("YOUR_SERVICE_EMAIL");

    final String email;

    CompanyInfo(String email) {
        this.email = email;
    }
}
