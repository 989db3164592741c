/*
 * Stand-in for the platform SDK's signed-in account (see Beldelin).
 */
package com.beldelin.platform.android;

public final class BeldelinEntity {
    private final String userId;
    private final String uname;
    private final String klsso;
    private final String klperson;
    private final boolean isNewUser;
    private String thirdPartyData;

    BeldelinEntity(String userId, String uname, String klsso, String klperson, boolean isNewUser) {
        this.userId = userId;
        this.uname = uname;
        this.klsso = klsso;
        this.klperson = klperson;
        this.isNewUser = isNewUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUname() {
        return uname;
    }

    public String getKLSSO() {
        return klsso;
    }

    public String getKLPERSON() {
        return klperson;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public String getThirdPartyData() {
        return thirdPartyData;
    }

    public void setThirdPartyData(String thirdPartyData) {
        this.thirdPartyData = thirdPartyData;
    }
}
