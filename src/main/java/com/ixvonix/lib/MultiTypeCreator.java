/*
 * Rebuilds objects of many unrelated Parcelable classes from Android Parcels through one shared
 * Parcelable.Creator. The integer type given at construction picks the branch in both
 * createFromParcel and newArray. Some branches read a few raw values in a fixed order or hand the
 * parcel to the target class's own Parcel constructor. The others walk a SafeParcelReader object:
 * validate the header to learn where the object ends, loop over field headers dispatching on field
 * id, skip ids the branch does not handle, then confirm the position landed exactly on the end
 * before building the result. The only state is the final type, so the class-to-number mapping in
 * the two methods must be changed together.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.IResultReceiver$Stub;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.share.internal.ShareFeedContent;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzac;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzai;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzbg;
import com.google.firebase.auth.internal.zzy;
import com.google.firebase.auth.zzf;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

/**
 * One creator shared by many parcelable types; {@link #type} selects which type is read or allocated.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Selects the branch for the creator's whole lifetime. Values 0 to 28 each map to one class in
     * both methods. Any other value, negatives included, falls to the default branch and produces
     * zzbg.
     */
    public final int type;

    /**
     * No range check is made, so an unexpected type is not rejected here; it silently yields zzbg
     * objects and zzbg arrays.
     */
    public MultiTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object starting at the parcel's current data position and leaves the
     * position just after it. A caller reading several values in a row relies on each branch
     * consuming precisely what the writing side wrote, in the same order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // All reading is delegated to the target class's Parcel constructor; cases 9, 10,
                // 12, 13, 14 and 15 work the same way, so their layouts live in those classes.
                return new PrivFrame(parcel);
            case 1: {
                // All four fields start null, but only c and d are then read from the parcel, so e
                // and f always come back null from this branch.
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.c = null;
                rangeDateSelector.d = null;
                rangeDateSelector.e = null;
                rangeDateSelector.f = null;
                // c is read before d, matching the order they were written. readValue returns null
                // when null was written, so an unset value survives the round trip as null rather
                // than a number.
                rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.d = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            }
            case 2:
                // The int is read before the float because that is their order in the parcel;
                // swapping the reads would reinterpret the same bytes as the wrong types.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 3: {
                // validateObjectHeader consumes the object header and returns the absolute
                // position where this object's data ends; the loop below never reads past it.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 is kept. Every other id is stepped over using the length
                    // encoded in its header. If no field 2 is present, bundle stays null and
                    // RemoteMessage is built with null.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                // ensureAtEnd throws when the position is not exactly objectEnd, which catches a
                // field that consumed more or less than its header declared.
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new RemoteMessage(bundle);
            }
            case 4:
                // A single int is the whole payload for Requirements.
                return new Requirements(parcel.readInt());
            case 5: {
                ResultReceiver resultReceiver = new ResultReceiver();
                // readStrongBinder yields null when no binder was written; in that case
                // resultInterface stays null and so does the receiver's b.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int stubValue = IResultReceiver$Stub.b;
                RemoteResultInterface resultInterface = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface returns a local implementation only when the binder
                    // lives in this process and registered under the same descriptor. Otherwise it
                    // returns null.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteResultInterface.DESCRIPTOR);
                    // The instanceof test also catches a local interface of some other class. Such
                    // an object is not cast; it is treated like a remote binder.
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteResultInterface)) {
                        // The raw binder is stored in the proxy's remote field and handed back as
                        // the RemoteResultInterface.
                        RemoteResultProxy remoteResultProxy = new RemoteResultProxy();
                        resultInterface = remoteResultProxy;
                        remoteResultProxy.remote = readStrongBinder;
                    } else {
                        resultInterface = (RemoteResultInterface) queryLocalInterface;
                    }
                }
                resultReceiver.b = resultInterface;
                return resultReceiver;
            }
            case 6:
                ParamChecks.checkNotNull(parcel, "parcel");
                return new ShareFeedContent(parcel);
            case 7: {
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // Only b is read, through readValue. A null written on the other side therefore
                // comes back as null.
                singleDateSelector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }
            case 8:
                // Nothing is read for this class, so the parcel position does not move.
                return new SpliceNullCommand();
            case 9:
                return new StreamKey(parcel);
            case 10:
                return new TextInformationFrame(parcel);
            case 11:
                ParamChecks.checkNotNull(parcel, "source");
                // The long is read before the int, so a writer must place them in that order for
                // Timestamp to get the right values.
                return new Timestamp(parcel.readLong(), parcel.readInt());
            case 12:
                return new UrlLinkFrame(parcel);
            case 13:
                return new VorbisComment(parcel);
            case 14:
                // Same simple name as case 13 but a different package, so the class is fully
                // qualified to keep the two apart.
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            case 15:
                return new WrappedParcelable(parcel);
            case 16: {
                // Field ids 1 to 13 are collected into locals first. An id that never appears
                // leaves its default (null, or false for flag), and the object is assembled only
                // after ensureAtEnd passes.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                zzafm tokenData = null;
                zzy userInfo = null;
                String field3 = null;
                String field4 = null;
                ArrayList userInfoList = null;
                ArrayList<String> stringList = null;
                String field7 = null;
                Boolean booleanObject = null;
                zzae metadata = null;
                boolean flag = false;
                zzf additionalInfo = null;
                zzbg multiFactorInfo = null;
                ArrayList typedList = null;
                // Fields may arrive in any order, and a repeated id overwrites the earlier value.
                // For example, ids arriving as 3, 1, 3 leave field3 holding the second string.
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // createParcelable reads a nested object whose length is in the header
                            // and builds it with the given CREATOR, here zzafm.CREATOR.
                            tokenData = SafeParcelReader.createParcelable(parcel, header, zzafm.CREATOR);
                            break;
                        case 2:
                            userInfo = SafeParcelReader.createParcelable(parcel, header, zzy.CREATOR);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            // Fields 5 and 13 are lists built element by element, with zzy.CREATOR
                            // and zzaft.CREATOR respectively. An absent list stays null rather
                            // than empty.
                            userInfoList = SafeParcelReader.createTypedList(parcel, header, zzy.CREATOR);
                            break;
                        case 6:
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // readBooleanObject keeps the boxed form. When field 8 is absent,
                            // booleanObject stays null, unlike flag (field 10), which falls back
                            // to false.
                            booleanObject = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case 9:
                            metadata = SafeParcelReader.createParcelable(parcel, header, zzae.CREATOR);
                            break;
                        case 10:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            additionalInfo = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                            break;
                        case 12:
                            multiFactorInfo = SafeParcelReader.createParcelable(parcel, header, zzbg.CREATOR);
                            break;
                        case 13:
                            typedList = SafeParcelReader.createTypedList(parcel, header, zzaft.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // zzac is built with its no-argument constructor and filled directly. The
                // assignments follow field ids in order: b gets id 1, c id 2, and so on up to n
                // with id 13.
                zzac result = new zzac();
                result.b = tokenData;
                result.c = userInfo;
                result.d = field3;
                result.e = field4;
                result.f = userInfoList;
                result.g = stringList;
                result.h = field7;
                result.i = booleanObject;
                result.j = metadata;
                result.k = flag;
                result.l = additionalInfo;
                result.m = multiFactorInfo;
                result.n = typedList;
                return result;
            }
            case 17: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Both longs default to 0 when their field is missing. The nested if chain behaves
                // like a switch on ids 1 and 2.
                long field1 = 0L;
                long field2 = 0L;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new zzae(field1, field2);
            }
            case 18: {
                // Six field ids are read into locals. The zzai constructor receives them in id
                // order 1 to 6, and any field that is absent is passed as null.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneInfos = null;
                zzaj session = null;
                String field3 = null;
                zzf additionalInfo = null;
                zzac user = null;
                ArrayList totpInfos = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            phoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                            break;
                        case 2:
                            session = SafeParcelReader.createParcelable(parcel, header, zzaj.CREATOR);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            additionalInfo = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                            break;
                        case 5:
                            // Field 5 is a nested zzac read through zzac.CREATOR, so its bytes are
                            // length-delimited and the loop resumes at the next field header
                            // afterwards.
                            user = SafeParcelReader.createParcelable(parcel, header, zzac.CREATOR);
                            break;
                        case 6:
                            totpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new zzai(phoneInfos, session, field3, additionalInfo, user, totpInfos);
            }
            case 19: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Only field id 1 is used. If it is missing, GithubAuthCredential is
                        // constructed with a null token.
                        token = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new GithubAuthCredential(token);
            }
            case 20: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String idToken = null;
                String accessToken = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Field 1 fills idToken and field 2 fills accessToken. Either can be absent
                    // and reach the constructor as null.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            accessToken = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        idToken = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new GoogleAuthCredential(idToken, accessToken);
            }
            case 21: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                ArrayList phoneInfos = null;
                ArrayList totpInfos = null;
                zzac user = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        user = SafeParcelReader.createParcelable(parcel, header, zzac.CREATOR);
                                    }
                                } else {
                                    totpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                                }
                            } else {
                                phoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // zzaj is filled by direct assignment after parsing. b through f take field ids 1
                // through 5 in order.
                zzaj session = new zzaj();
                session.b = field1;
                session.c = field2;
                session.d = phoneInfos;
                session.e = totpInfos;
                session.f = user;
                return session;
            }
            case 22: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                // Id 3 is not handled, so a field 3 is skipped. The constructor takes field1,
                // field2, field4, field6 and then field5, so the boolean comes last even though
                // its id is 5.
                boolean field5 = false;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        field6 = SafeParcelReader.createString(parcel, header);
                                    }
                                } else {
                                    field5 = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                field4 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new PhoneAuthCredential(field1, field2, field4, field6, field5);
            }
            case 23: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String uid = null;
                String displayName = null;
                String phoneNumber = null;
                // The long enrollment value is field 3 and the phone number is field 4. The
                // constructor order uid, displayName, timestamp, phoneNumber follows ids 1 to 4.
                long enrollmentTimestamp = 0L;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    phoneNumber = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            displayName = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        uid = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new PhoneMultiFactorInfo(uid, displayName, enrollmentTimestamp, phoneNumber);
            }
            case 24: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String serverAuthCode = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        serverAuthCode = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new PlayGamesAuthCredential(serverAuthCode);
            }
            case 25: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String displayName = null;
                String uid = null;
                // Same layout as case 23 except that id 4 is a nested zzagq object read through
                // its CREATOR instead of a string.
                zzagq totpInfo = null;
                long enrollmentTimestamp = 0L;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    totpInfo = SafeParcelReader.createParcelable(parcel, header, zzagq.CREATOR);
                                }
                            } else {
                                enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            displayName = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        uid = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo);
            }
            case 26: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String secret = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Field 1 fills token and field 2 fills secret. A missing field reaches
                    // TwitterAuthCredential as null.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secret = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        token = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new TwitterAuthCredential(token, secret);
            }
            case 27: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String displayName = null;
                String photoUri = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Handled ids start at 2, so a field with id 1 is skipped like any unknown
                    // one.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    field5 = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                field4 = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            photoUri = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        displayName = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // The request is filled by direct assignment. b through e take ids 2 through 5 in
                // order, and f is derived rather than read.
                UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest();
                userProfileChangeRequest.b = displayName;
                userProfileChangeRequest.c = photoUri;
                userProfileChangeRequest.d = field4;
                userProfileChangeRequest.e = field5;
                // f is the parsed Uri only when photoUri is non-empty. When field 3 is absent,
                // photoUri is null, TextUtils.isEmpty returns true and f stays null.
                userProfileChangeRequest.f = !TextUtils.isEmpty(photoUri) ? Uri.parse(photoUri) : null;
                return userProfileChangeRequest;
            }
            case 28: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field6 = null;
                String field4 = null;
                String field8 = null;
                String field10 = null;
                boolean field5 = false;
                boolean field7 = false;
                // Ten ids are handled. Strings default to null, the two booleans to false and the
                // int from field 9 to 0 when absent.
                int field9 = 0;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // Constructor arguments follow field ids 1 to 10 exactly, so a layout change means
                // updating both the switch and this call.
                return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            // Handles every type outside 0 to 28, reading two typed lists into a zzbg.
            default: {
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneInfos = null;
                ArrayList totpInfos = null;
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            totpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                        }
                    } else {
                        // Field 1 becomes phoneInfos and field 2 becomes totpInfos. Each is null
                        // when its field is absent, and both are passed to zzbg in that order.
                        phoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new zzbg(phoneInfos, totpInfos);
            }
        }
    }

    /**
     * Returns an array of length i whose element class matches what createFromParcel returns for
     * the same type. Storing an object of another class into it would throw ArrayStoreException,
     * and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PrivFrame[i];
            case 1:
                return new RangeDateSelector[i];
            case 2:
                return new RatingCompat[i];
            case 3:
                return new RemoteMessage[i];
            case 4:
                return new Requirements[i];
            case 5:
                return new ResultReceiver[i];
            case 6:
                return new ShareFeedContent[i];
            case 7:
                return new SingleDateSelector[i];
            case 8:
                return new SpliceNullCommand[i];
            case 9:
                return new StreamKey[i];
            case 10:
                return new TextInformationFrame[i];
            case 11:
                return new Timestamp[i];
            case 12:
                return new UrlLinkFrame[i];
            case 13:
                // This unqualified VorbisComment is the imported one from case 13; case 14 below
                // names the other package explicitly.
                return new VorbisComment[i];
            case 14:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment[i];
            case 15:
                return new WrappedParcelable[i];
            case 16:
                return new zzac[i];
            case 17:
                return new zzae[i];
            case 18:
                return new zzai[i];
            case 19:
                return new GithubAuthCredential[i];
            case 20:
                return new GoogleAuthCredential[i];
            case 21:
                return new zzaj[i];
            case 22:
                return new PhoneAuthCredential[i];
            case 23:
                return new PhoneMultiFactorInfo[i];
            case 24:
                return new PlayGamesAuthCredential[i];
            case 25:
                return new TotpMultiFactorInfo[i];
            case 26:
                return new TwitterAuthCredential[i];
            case 27:
                return new UserProfileChangeRequest[i];
            case 28:
                return new ActionCodeSettings[i];
            default:
                // Mirrors the default branch of createFromParcel, so an out-of-range type
                // consistently produces zzbg values and zzbg arrays.
                return new zzbg[i];
        }
    }
}
