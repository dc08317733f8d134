/*
 * Models the development-pattern reply as nested levels: an envelope, a DataBean with an error
 * code, a message and a list of UserDataBean, each UserDataBean holding age bands, and each band
 * holding its milestones. The two innermost types are Parcelable. A band writes its milestone list
 * first through writeTypedList and rebuilds it with the milestone CREATOR, so the two types must
 * stay in step. On a milestone, only effectiveDate and achieved can be changed after parsing.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/developmentmilestone/getalldevpatternagespecific/{baby_id}/{localId} (and the
 * v1 path).
 */
public class DevPatternsResponseModel {

    private DataBean data;
    private String error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class DataBean {

        private int error;
        private String error_Message;
        private List<UserDataBean> user_data;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getError_Message() {
            return error_Message;
        }

        public void setError_Message(String error_Message) {
            this.error_Message = error_Message;
        }

        public List<UserDataBean> getUser_data() {
            return user_data;
        }

        public void setUser_data(List<UserDataBean> user_data) {
            this.user_data = user_data;
        }

        public static class UserDataBean {

            /**
             * Each UserDataBean wraps one list of age bands, and that reference stays null when
             * unset.
             */
            private List<LookupDevelopmentPatternAgeListBean> lookupDevelopmentPatternAgeList;

            public List<LookupDevelopmentPatternAgeListBean> getLookupDevelopmentPatternAgeList() {
                return lookupDevelopmentPatternAgeList;
            }

            /**
             * Parcelable: travels in fragment arguments, together with its milestone list.
             */
            public static class LookupDevelopmentPatternAgeListBean implements Parcelable {

                private List<DevelopmentMilestoneListBean> developmentMilestoneList;
                /**
                 * startMonth and endMonth are plain ints and read 0 when absent.
                 */
                private int endMonth;
                private int id;
                private String name;
                private int startMonth;
                private boolean isAssessmentSaved;

                public List<DevelopmentMilestoneListBean> getDevelopmentMilestoneList() {
                    return developmentMilestoneList;
                }

                public int getEndMonth() {
                    return endMonth;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getStartMonth() {
                    return startMonth;
                }

                public boolean isIsAssessmentSaved() {
                    return isAssessmentSaved;
                }

                /**
                 * Reads the fields in exactly the order writeToParcel writes them: milestone list,
                 * endMonth, id, name, startMonth, then the saved flag. Reordering them, or adding
                 * a field on only one side, shifts every later read and corrupts the bean.
                 */
                protected LookupDevelopmentPatternAgeListBean(Parcel in) {
                    // A null list written by writeTypedList comes back as null here and an empty
                    // list comes back empty, so callers still need a null check.
                    developmentMilestoneList = in.createTypedArrayList(DevelopmentMilestoneListBean.CREATOR);
                    endMonth = in.readInt();
                    id = in.readInt();
                    name = in.readString();
                    startMonth = in.readInt();
                    // Booleans travel as one byte: written as 1 or 0 and read back as true for any
                    // non-zero value.
                    isAssessmentSaved = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(developmentMilestoneList);
                    dest.writeInt(endMonth);
                    dest.writeInt(id);
                    dest.writeString(name);
                    dest.writeInt(startMonth);
                    dest.writeByte((byte) (isAssessmentSaved ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    // No file descriptors are written, so no content flags are reported.
                    return 0;
                }

                /**
                 * Android looks this field up by the name CREATOR to rebuild beans, so it must
                 * stay public static final.
                 */
                public static final Creator<LookupDevelopmentPatternAgeListBean> CREATOR = new Creator<LookupDevelopmentPatternAgeListBean>() {
                    @Override
                    public LookupDevelopmentPatternAgeListBean createFromParcel(Parcel in) {
                        return new LookupDevelopmentPatternAgeListBean(in);
                    }

                    @Override
                    public LookupDevelopmentPatternAgeListBean[] newArray(int size) {
                        // Returns an array of the requested size filled with nulls, which Parcel
                        // uses when it reads arrays of this type.
                        return new LookupDevelopmentPatternAgeListBean[size];
                    }
                };

                public static class DevelopmentMilestoneListBean implements Parcelable {

                    /**
                     * effectiveDate and achieved are the only milestone fields with setters, so
                     * they are the only ones app code can change after parsing.
                     */
                    private String effectiveDate;
                    private String id;
                    private String name;
                    private boolean achieved;
                    private boolean flaggedQuestion;
                    private boolean flaggedQuestionOptions;

                    public String getEffectiveDate() {
                        return effectiveDate;
                    }

                    public void setEffectiveDate(String effectiveDate) {
                        this.effectiveDate = effectiveDate;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isAchieved() {
                        return achieved;
                    }

                    public void setAchieved(boolean achieved) {
                        this.achieved = achieved;
                    }

                    public boolean isFlaggedQuestion() {
                        return flaggedQuestion;
                    }

                    public boolean isFlaggedQuestionOptions() {
                        return flaggedQuestionOptions;
                    }

                    /**
                     * Follows the same order as writeToParcel: three strings (effectiveDate, id,
                     * name), then three flag bytes (achieved, flaggedQuestion,
                     * flaggedQuestionOptions). For example, achieved true with both flags false is
                     * written as the bytes 1, 0, 0 after the strings.
                     */
                    protected DevelopmentMilestoneListBean(Parcel in) {
                        effectiveDate = in.readString();
                        id = in.readString();
                        name = in.readString();
                        achieved = in.readByte() != 0;
                        flaggedQuestion = in.readByte() != 0;
                        flaggedQuestionOptions = in.readByte() != 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(effectiveDate);
                        dest.writeString(id);
                        dest.writeString(name);
                        dest.writeByte((byte) (achieved ? 1 : 0));
                        dest.writeByte((byte) (flaggedQuestion ? 1 : 0));
                        dest.writeByte((byte) (flaggedQuestionOptions ? 1 : 0));
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * The band's createTypedArrayList uses this to rebuild each milestone, so
                     * renaming or removing it also breaks unparcelling of the enclosing band.
                     */
                    public static final Creator<DevelopmentMilestoneListBean> CREATOR = new Creator<DevelopmentMilestoneListBean>() {
                        @Override
                        public DevelopmentMilestoneListBean createFromParcel(Parcel in) {
                            return new DevelopmentMilestoneListBean(in);
                        }

                        @Override
                        public DevelopmentMilestoneListBean[] newArray(int size) {
                            return new DevelopmentMilestoneListBean[size];
                        }
                    };
                }
            }
        }
    }
}
