/*
 * Carries a user's personal and identity-document details as Gson-mapped fields and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same sequence. Each of the three boxed numeric fields is preceded by a
 * presence byte, so null survives the round trip. fetchDocTypeStringRes and
 * fetchPublicPersonStringRes turn the numeric codes into string resource ids for display.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.R;

public class PersonalData implements Parcelable {
    public static final long UNSPECIFIED_USER_ID = -1;

    @SerializedName("gender")
    private String gender;

    @SerializedName("surname")
    private String surname;

    @SerializedName("citizenship")
    private String citizenship;

    @SerializedName("region")
    private String region;

    @SerializedName("street")
    private String street;

    @SerializedName("housing")
    private String housing;

    @SerializedName("name")
    private String name;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("birthplace")
    private String birthplace;

    @SerializedName("locality")
    private String locality;

    @SerializedName("house")
    private String house;

    @SerializedName("construction")
    private String construction;

    @SerializedName("flat")
    private String flat;

    /**
     * Boxed, so a missing JSON key stays null. fetchDocTypeStringRes accepts the codes 1 to 8.
     */
    @SerializedName("docType")
    private Integer docType;

    @SerializedName("docSeries")
    private String docSeries;

    @SerializedName("docNum")
    private String docNum;

    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("issuePlace")
    private String issuePlace;

    @SerializedName("codePlace")
    private String codePlace;

    /**
     * Boxed so absence stays null. fetchPublicPersonStringRes accepts the codes 1 to 4, and there
     * is no setter, so only JSON or a parcel fills it.
     */
    @SerializedName("publicPerson")
    private Integer publicPerson;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    /**
     * Long rather than long, so an id that was never received is null instead of 0.
     */
    @SerializedName("id")
    private Long id;

    /**
     * Gson uses this no-argument constructor when it creates instances from JSON.
     */
    public PersonalData() {
    }

    /**
     * Reads the values in the sequence writeToParcel wrote them. Reordering either side shifts
     * every later field and mixes up strings such as names and document numbers.
     */
    protected PersonalData(Parcel in) {
        gender = in.readString();
        surname = in.readString();
        citizenship = in.readString();
        region = in.readString();
        street = in.readString();
        housing = in.readString();
        name = in.readString();
        middleName = in.readString();
        birthdate = in.readString();
        birthplace = in.readString();
        locality = in.readString();
        house = in.readString();
        construction = in.readString();
        flat = in.readString();
        // A presence byte of 0 means null was written and no int follows. Any other value means
        // the int follows.
        if (in.readByte() == 0) {
            docType = null;
        } else {
            docType = in.readInt();
        }
        docSeries = in.readString();
        docNum = in.readString();
        issueDate = in.readString();
        issuePlace = in.readString();
        codePlace = in.readString();
        if (in.readByte() == 0) {
            publicPerson = null;
        } else {
            publicPerson = in.readInt();
        }
        email = in.readString();
        phone = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<PersonalData> CREATOR = new Creator<PersonalData>() {
        @Override
        public PersonalData createFromParcel(Parcel in) {
            return new PersonalData(in);
        }

        @Override
        public PersonalData[] newArray(int size) {
            return new PersonalData[size];
        }
    };

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getConstruction() {
        return construction;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public String getDocSeries() {
        return docSeries;
    }

    public void setDocSeries(String docSeries) {
        this.docSeries = docSeries;
    }

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public String getCodePlace() {
        return codePlace;
    }

    public void setCodePlace(String codePlace) {
        this.codePlace = codePlace;
    }

    /**
     * There is no matching setter, so this value comes only from JSON or a parcel.
     */
    public Integer getPublicPerson() {
        return publicPerson;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns null until an id arrives from JSON, a parcel or setId. setId takes a primitive, so
     * it can never set the id back to null.
     */
    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence here is a contract with the Parcel constructor. Add any new field at the
     * same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gender);
        dest.writeString(surname);
        dest.writeString(citizenship);
        dest.writeString(region);
        dest.writeString(street);
        dest.writeString(housing);
        dest.writeString(name);
        dest.writeString(middleName);
        dest.writeString(birthdate);
        dest.writeString(birthplace);
        dest.writeString(locality);
        dest.writeString(house);
        dest.writeString(construction);
        dest.writeString(flat);
        // Null is written as a single 0 byte. A value is written as a 1 byte followed by the int,
        // which the constructor reads back.
        if (docType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(docType);
        }
        dest.writeString(docSeries);
        dest.writeString(docNum);
        dest.writeString(issueDate);
        dest.writeString(issuePlace);
        dest.writeString(codePlace);
        if (publicPerson == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(publicPerson);
        }
        dest.writeString(email);
        dest.writeString(phone);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }

    /**
     * Switching on the Integer unboxes it, so a null docType throws NullPointerException. A code
     * outside 1 to 8 throws RuntimeException. Example: docType 3 returns
     * R.string.offer_personal_data_doc_type_3.
     */
    public Integer fetchDocTypeStringRes() {
        switch (docType) {
            case 1:
                return R.string.offer_personal_data_doc_type_1;
            case 2:
                return R.string.offer_personal_data_doc_type_2;
            case 3:
                return R.string.offer_personal_data_doc_type_3;
            case 4:
                return R.string.offer_personal_data_doc_type_4;
            case 5:
                return R.string.offer_personal_data_doc_type_5;
            case 6:
                return R.string.offer_personal_data_doc_type_6;
            case 7:
                return R.string.offer_personal_data_doc_type_7;
            case 8:
                return R.string.offer_personal_data_doc_type_8;
            default:
                throw new RuntimeException("Illegal doc type: " + docType);
        }
    }

    /**
     * Unboxes publicPerson, so null throws NullPointerException. Codes 1 to 4 return a resource
     * id, and any other value throws RuntimeException.
     */
    public Integer fetchPublicPersonStringRes() {
        switch (publicPerson) {
            case 1:
                return R.string.offer_personal_person_type_type_1;
            case 2:
                return R.string.offer_personal_person_type_type_1;
            case 3:
                return R.string.offer_personal_person_type_type_1;
            case 4:
                return R.string.offer_personal_person_type_type_1;
            default:
                throw new RuntimeException("Illegal person type: " + publicPerson);
        }
    }
}
