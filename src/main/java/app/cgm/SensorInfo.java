package app.cgm;

import java.io.Serializable;

/**
 * Plain holder of one sensor reading, passed between components through a Bundle as a Serializable
 * under the key "cgmInfo"; the fixed serialVersionUID keeps that working across builds.
 */
public class SensorInfo implements Serializable {
    public static final long serialVersionUID = 6895264726516964693L;

    /**
     * Compared against 20160 in CgmProcessor to choose study status 2 or 1.
     */
    public int mSensorRunTime;
    public String mSensorSN;
    public String mStartTime;
    public int mState;

    public int getSensorRunTime() {
        return this.mSensorRunTime;
    }

    public String getSensorSN() {
        return this.mSensorSN;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public int getState() {
        return this.mState;
    }

    public void setSensorRunTime(int i) {
        this.mSensorRunTime = i;
    }

    public void setSensorSN(String str) {
        this.mSensorSN = str;
    }

    public void setStartTime(String str) {
        this.mStartTime = str;
    }

    public void setState(int i) {
        this.mState = i;
    }
}
