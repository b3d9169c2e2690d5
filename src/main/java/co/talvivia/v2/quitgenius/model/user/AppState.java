/*
 * Process-wide singleton for user state. It holds user info and a quit date loaded from storage at
 * construction, a vape device and daily spend loaded lazily, and in-memory selections such as the
 * current diary entry, card and step. UserInfo is written back on every setUserInfo call. The vape
 * device and daily spend are saved to SettingsStorage under their own keys and read back with Gson
 * on first access. quitDate is derived from UserInfo only in the constructor and setUserInfo;
 * setQuitDate changes the field alone.
 */
package co.talvivia.v2.quitgenius.model.user;

import app.download.SettingsStorage;
import app.download.StringUtils;

import android.content.Context;

import co.talvivia.v2.quitgenius.model.MoneySpentDaily;
import co.talvivia.v2.quitgenius.model.TimeFromDateTime;
import co.talvivia.v2.quitgenius.model.VapeDevice;
import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.model.b2b.Company;
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry;
import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Stage;
import co.talvivia.v2.quitgenius.model.journey.Step;

import logging.Logger;

import app.ui.DateFormatter;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Application state model
 */
@Singleton
public class AppState {

    public static final String URL_AUDIO_TOOLBOX = "https://s3.eu-west-2.amazonaws.com/example-assets/audio/";
    /**
     * Each key is used both as the SettingsStorage name and as the map key inside that storage.
     */
    private static final String KEY_VAPE_DEVICE = "vapeDevice";
    private static final String KEY_CURRENT_PRICE = "moneySpent";

    private final Context context;
    private String resetPasswordEmail;
    private UserInfo userInfo;
    private Date quitDate;
    private Date onboardQuitDate;
    /**
     * Holds 0 until set, and -1 after clearAppState.
     */
    private int userProfileSelected;
    private DiaryEntry currentDiaryEntry;
    private Card currentModelCard;
    private Step currentStep;

    /**
     * Public and assignable directly; clearAppState leaves it untouched.
     */
    public Stage currentStage;

    /**
     * Public and assignable directly; clearAppState does not reset it either.
     */
    public Company company;

    private VapeDevice vapeDevice;
    private MoneySpentDaily moneySpentDaily;

    /**
     * Reads the stored UserInfo on the calling thread and converts its epoch quit date when one is
     * present. The result is used without a null check, so readUserInfo must return an object.
     */
    @Inject
    public AppState(Context context) {
        this.context = context;
        userInfo = UserInfo.Companion.readUserInfo(context);
        if (userInfo.getQuitDate() != null) {
            quitDate = DateFormatter.epochToDate(userInfo.getQuitDate());
        }
    }

    /**
     * Returns whole elapsed seconds, truncated toward zero; for example, 1500 ms gives 1. The
     * value is negative before the quit date, and 0 when no date is set or any exception occurs.
     */
    private long getSecondsFromQuitDate() {
        try {
            Date quitDate = getQuitDate();
            if (quitDate == null) {
                return 0;
            }
            long msFromQuitDate = new Date().getTime() - quitDate.getTime();
            return msFromQuitDate / 1000;
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * Counts down instead: positive while the quit date is ahead and negative once it has passed.
     */
    private long getSecondsToQuitDate() {
        try {
            Date quitDate = getQuitDate();
            if (quitDate == null) {
                return 0;
            }
            long msFromQuitDate = quitDate.getTime() - new Date().getTime();
            return msFromQuitDate / 1000;
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * setUserInfo runs first and setQuitDate(null) runs after it, so the date ends up null
     * whatever the empty UserInfo holds. Setting the vape device and daily spend to null clears
     * only memory, so the lazy getters will read the stored values again.
     */
    public void clearAppState() {
        setUserInfo(new UserInfo());
        setQuitDate(null);
        setResetPasswordEmail(null);
        setOnboardQuitDate(null);
        setCurrentDiaryEntry(null);
        setCurrentModelCard(null);
        setVapeDevice(null);
        setUserProfileSelected(-1);
        setCurrentStep(null);
        setMoneySpentDaily(null);
    }

    /**
     * Loads from storage on the first call and caches the result. A missing key or a failed parse
     * leaves null and is retried on the next call; exceptions are logged, not thrown.
     */
    public MoneySpentDaily getMoneySpentDaily() {
        if (moneySpentDaily == null) {
            try {
                Map<String, String> settings = SettingsStorage.loadSettings(context, KEY_CURRENT_PRICE);
                if (settings.containsKey(KEY_CURRENT_PRICE)) {
                    String vapeString = settings.get(KEY_CURRENT_PRICE);
                    moneySpentDaily = new Gson().fromJson(vapeString, MoneySpentDaily.class);
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        return moneySpentDaily;
    }

    /**
     * The parts come out negative while the quit date is still ahead.
     */
    public TimeFromDateTime getTimeFromQuitDate() {
        try {
            return new TimeFromDateTime(getSecondsFromQuitDate());
        } catch (Exception e) {
            Logger.log(e);
            return new TimeFromDateTime(0);
        }
    }

    /**
     * Unlike getTimeFromQuitDate, this method does not log exceptions.
     */
    public TimeFromDateTime getTimeToQuitDate() {
        try {
            return new TimeFromDateTime(getSecondsToQuitDate());
        } catch (Exception e) {
            return new TimeFromDateTime(0);
        }
    }

    public VapeDevice getVapeDevice() {
        if (vapeDevice == null) {
            try {
                Map<String, String> settings = SettingsStorage.loadSettings(context, KEY_VAPE_DEVICE);
                if (settings.containsKey(KEY_VAPE_DEVICE)) {
                    String vapeString = settings.get(KEY_VAPE_DEVICE);
                    vapeDevice = new Gson().fromJson(vapeString, VapeDevice.class);
                    // Copies the loaded device name into userInfo in memory only; writeUserInfo is
                    // not called here.
                    userInfo.setVapeDeviceName(vapeDevice.getName());
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        return vapeDevice;
    }

    /**
     * Returns false when no quit date is set, and also at the exact quit instant, since that
     * instant is not after itself.
     */
    public boolean isPostQuitDate() {
        Date quitDate = getQuitDate();
        Date now = new Date();
        if (quitDate != null && now.after(quitDate)) {
            return true;
        }

        return false;
    }

    /**
     * The stored value is moneySpentDaily.toString(), and getMoneySpentDaily parses it with Gson.
     * toString must therefore produce JSON for MoneySpentDaily to round-trip. A null argument
     * clears only the field and saves nothing.
     */
    public void setMoneySpentDaily(MoneySpentDaily moneySpentDaily) {
        this.moneySpentDaily = moneySpentDaily;
        if (moneySpentDaily != null) {
            Objects.requireNonNull(SettingsStorage.INSTANCE);
            Map<String, String> settings = new HashMap<String, String>();
            settings.put(KEY_CURRENT_PRICE, moneySpentDaily.toString());

            SettingsStorage.saveSettings(context, KEY_CURRENT_PRICE, settings);
        }
    }

    /**
     * A null argument still replaces the field and is passed to writeUserInfo, but it leaves the
     * old quitDate in place.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            quitDate = userInfo.getQuitDate() != null ? DateFormatter.epochToDate(userInfo.getQuitDate()) : null;
        }
        this.userInfo = userInfo;
        UserInfo.Companion.writeUserInfo(context, userInfo);
    }

    /**
     * A null argument clears only the cached field and skips both the name copy and the save. As
     * with the daily spend, toString must produce JSON that getVapeDevice can parse back.
     */
    public void setVapeDevice(VapeDevice vapeDevice) {
        this.vapeDevice = vapeDevice;
        if (vapeDevice == null) {
            return;
        }
        userInfo.setVapeDeviceName(vapeDevice.getName());

        Map<String, String> settings = new HashMap<String, String>();
        settings.put(KEY_VAPE_DEVICE, vapeDevice.toString());
        SettingsStorage.saveSettings(context, KEY_VAPE_DEVICE, settings);
    }

    public DiaryEntry getCurrentDiaryEntry() {
        return currentDiaryEntry;
    }

    public Card getCurrentModelCard() {
        return currentModelCard;
    }

    public Step getCurrentStep() {
        return currentStep;
    }

    public Date getOnboardQuitDate() {
        return onboardQuitDate;
    }

    public Date getQuitDate() {
        return quitDate;
    }

    public String getResetPasswordEmail() {
        return resetPasswordEmail;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getUserProfileSelected() {
        return userProfileSelected;
    }

    /**
     * Logged in requires a non-empty user id, not just a UserInfo object.
     */
    public boolean isLoggedIn() {
        return (userInfo != null && !StringUtils.isNullOrEmpty(userInfo.getId()));
    }

    public boolean isPremium() {
        return (userInfo != null && userInfo.isPremium());
    }

    /**
     * Checks the in-memory quitDate, which setQuitDate can change without updating userInfo.
     */
    public boolean isQuitDateSet() {
        return (getQuitDate() != null);
    }

    public void setCurrentDiaryEntry(DiaryEntry currentDiaryEntry) {
        this.currentDiaryEntry = currentDiaryEntry;
    }

    public void setCurrentModelCard(Card currentModelCard) {
        this.currentModelCard = currentModelCard;
    }

    public void setCurrentStep(Step step) {
        this.currentStep = step;
    }

    /**
     * Kept separate from quitDate; isPostQuitDate and both time methods ignore it.
     */
    public void setOnboardQuitDate(Date quitDate) {
        this.onboardQuitDate = quitDate;
    }

    public void setQuitDate(Date quitDate) {
        this.quitDate = quitDate;
    }

    public void setResetPasswordEmail(String email) {
        this.resetPasswordEmail = email;
    }

    public void setUserProfileSelected(int profile) {
        userProfileSelected = profile;
    }
}
