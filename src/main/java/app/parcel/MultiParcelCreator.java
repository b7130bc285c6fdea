/*
 * Rebuilds location, activity-recognition, sleep and sign-in objects from parcels written in a
 * field-numbered layout, choosing the target type from the integer kind fixed at construction.
 * createFromParcel and newArray both switch on that same kind, so kinds 0 to 28 each map to one
 * type in both methods, and every other value, negative ones included, goes to the
 * GoogleSignInOptions branch in both. Each branch collects fields into locals that start at its
 * own defaults. Only after the whole block has been read does it pass them to a constructor or
 * assign them to a freshly built object. Some branches read nested objects through the CREATOR
 * fields of types that other branches also build, such as zzba inside kind 2, zzbe inside kind 6
 * and zzbj inside kind 11.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzbq;
import com.google.android.gms.location.zzbx;
import com.google.android.gms.location.zzs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parcelable creator that reads the field-numbered parcel layout of one of several
 * location and sign-in types, chosen by {@code kind}.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once in the constructor and never changed, so one instance always produces the same
     * target type from createFromParcel and the same element type from newArray. Values 0 to 28
     * select a listed branch, and any other int selects the default branch in both methods.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind such as 29 or -1 is accepted and later
     * treated as the default branch, which reads and allocates GoogleSignInOptions.
     */
    public MultiParcelCreator(final int kind) {
        this.kind = kind;
    }

    /**
     * Every branch follows one pattern. It loops while dataPosition is below the bound from
     * SafeParcelReader.validateObjectHeader and reads one int header per field. It dispatches on
     * the field number and sends unlisted numbers to SafeParcelReader.skipUnknownField. It then
     * calls SafeParcelReader.ensureAtEnd with the same bound before building the result.
     * Fields may arrive in any order and any may be absent. An absent field keeps its initial
     * value, and a repeated field keeps the last value read.
     */
    @Override public final Object createFromParcel(final Parcel parcel) {
        // Holds the parcel position where the current object's block ends. Each branch assigns it
        // from validateObjectHeader before its loop and hands the same value to ensureAtEnd
        // afterwards, so the loop stops exactly at the block boundary instead of reading into
        // whatever follows in the parcel.
        int end;
        // Each case fully reads one object and returns, so there is no fall-through between cases.
        // A new kind needs a case here and a matching case in newArray with the same type, or
        // arrays and objects would disagree.
        switch (kind) {
            case 0:
                end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field
                    // number. For example, header 0x00080001 gives 1 and is read as the Status
                    // field, while the full header, high bits included, is still what each reader
                    // call receives.
                    if ((char) header != 1)
                        SafeParcelReader.skipUnknownField(parcel, header);
                    else
                        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
                // The end check runs before the result is built, so the constructor below only
                // ever sees values from a block whose length was accepted.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // If field 1 is absent, status stays null and the object is built with a null
                // Status.
                return new zzaa(status);
            case 1:
                end = SafeParcelReader.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                // When field 5 is absent, the object receives the static list zzba.l itself, not a
                // new list, so every such result shares that one instance.
                List clientIdentities = zzba.l;
                String requestText6 = null;
                String requestText10 = null;
                String requestText13 = null;
                long requestValue14 = Long.MAX_VALUE;
                boolean requestFlag7 = false;
                boolean requestFlag8 = false;
                boolean requestFlag9 = false;
                boolean requestFlag11 = false;
                boolean requestFlag12 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Field numbers 2, 3 and 4 are not listed and fall through to
                    // skipUnknownField, like any number above 14.
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                            continue;
                        case 5:
                            clientIdentities = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            continue;
                        case 6:
                            requestText6 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            requestFlag7 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 8:
                            requestFlag8 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 9:
                            requestFlag9 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 10:
                            requestText10 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 11:
                            requestFlag11 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 12:
                            requestFlag12 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 13:
                            requestText13 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 14:
                            requestValue14 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending field order: 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14. A
                // reordering of the constructor parameters has to be matched here, since the
                // several booleans and strings would still compile in the wrong slots.
                return new zzba(locationRequest, clientIdentities, requestText6, requestFlag7, requestFlag8, requestFlag9, requestText10, requestFlag11, requestFlag12, requestText13, requestValue14);
            case 2:
                end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder updateBinder3 = null;
                IBinder updateBinder6 = null;
                PendingIntent updateIntent = null;
                IBinder updateBinder5 = null;
                zzba updateRequest = null;
                // Field 1 starts at 1 rather than 0, so a block that omits it still produces 1.
                // The binders, the intent and the nested request default to null.
                int updateValue1 = 1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            updateValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            // The nested zzba is read through zzba.CREATOR, so it brings its own
                            // header and end check inside this block's bounds.
                            updateRequest = (zzba) SafeParcelReader.createParcelable(parcel, header, zzba.CREATOR);
                            continue;
                        case 3:
                            updateBinder3 = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 4:
                            updateIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        case 5:
                            updateBinder5 = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 6:
                            updateBinder6 = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments go in field order 1 to 6. The three IBinder values share a type, so
                // swapping fields 3, 5 and 6 here would compile without warning.
                return new zzbc(updateValue1, updateRequest, updateBinder3, updateIntent, updateBinder5, updateBinder6);
            case 3:
                end = SafeParcelReader.validateObjectHeader(parcel);
                String geofenceText1 = null;
                long geofenceValue2 = 0L;
                double geofenceDouble5 = 0.0D, geofenceDouble4 = 0.0D;
                float geofenceFloat6 = 0.0F;
                int geofenceValue8 = 0, geofenceValue7 = 0;
                short geofenceShort3 = 0;
                // Field 9 defaults to -1, while the other numeric fields default to zero.
                int geofenceValue9 = -1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            geofenceText1 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            geofenceValue2 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 3:
                            // The width passed to checkFieldSize is 4 here and 8 for fields 4 and 5. It
                            // matches the bytes the next direct Parcel read takes, so change the
                            // width and the read together.
                            e0_2.checkFieldSize(parcel, header, 4);
                            // The int that was read is narrowed to short, which keeps its low 16
                            // bits. For example, 70000 becomes 4464 and 40000 becomes -25536, so
                            // values outside the short range do not survive this field.
                            geofenceShort3 = (short)parcel.readInt();
                            continue;
                        case 4:
                            e0_2.checkFieldSize(parcel, header, 8);
                            // Fields 4 and 5 read the double straight from the Parcel after the
                            // size check rather than through a SafeParcelReader reader.
                            geofenceDouble4 = parcel.readDouble();
                            continue;
                        case 5:
                            e0_2.checkFieldSize(parcel, header, 8);
                            geofenceDouble5 = parcel.readDouble();
                            continue;
                        case 6:
                            geofenceFloat6 = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case 7:
                            geofenceValue7 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 8:
                            geofenceValue8 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 9:
                            geofenceValue9 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments do not follow field numbers. The order is 1, 7, 3, 4, 5, 6, 2, 8, 9,
                // so field 7 sits second and field 2 seventh. Both doubles share a type, so keep 4
                // before 5 when editing.
                return new zzbe(geofenceText1, geofenceValue7, geofenceShort3, geofenceDouble4, geofenceDouble5, geofenceFloat6, geofenceValue2, geofenceValue8, geofenceValue9);
            case 4:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Absent fields 1 and 2 pass the static values zzj.e and zzj.d themselves, so
                // results without those fields share those instances. Field 3 defaults to null.
                zzs holderValue = zzj.e;
                List holderClients = zzj.d;
                String holderText3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            holderValue = (zzs) SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                            continue;
                        case 2:
                            // The client list is built with ClientIdentity.CREATOR, the same
                            // element reader used in kinds 1 and 23.
                            holderClients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            continue;
                        case 3:
                            holderText3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1, 2, 3.
                return new zzj(holderValue, holderClients, holderText3);
            case 5:
                end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder wrapperBinder4 = null;
                zzj wrapperHolder = null;
                IBinder wrapperBinder3 = null;
                // Field 1 defaults to 1, and the nested zzj and both binders default to null.
                int wrapperValue1 = 1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            wrapperValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            // The nested zzj comes through zzj.CREATOR, a type that kind 4 also
                            // builds.
                            wrapperHolder = (zzj) SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                            continue;
                        case 3:
                            wrapperBinder3 = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 4:
                            wrapperBinder4 = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 4. The two binders share a type, so keep 3
                // before 4.
                return new zzl(wrapperValue1, wrapperHolder, wrapperBinder3, wrapperBinder4);
            case 6:
                end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList geofences = null;
                // Field 3 defaults to an empty string while field 4 defaults to null, so an absent
                // field 3 never reaches the constructor as null.
                String geofencingText3 = "";
                String geofencingText4 = null;
                int geofencingValue2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Each list element is read with zzbe.CREATOR, a type that kind 3 also
                            // builds.
                            geofences = SafeParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
                            continue;
                        case 2:
                            geofencingValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            geofencingText3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            geofencingText4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 4. An absent list reaches the constructor as
                // null.
                return new GeofencingRequest(geofences, geofencingValue2, geofencingText3, geofencingText4);
            case 7:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults before reading are field 1 = 1, field 2 = 1, field 3 = 0, field 4 =
                // 1000 and field 5 = null.
                int availabilityValue4 = 1000;
                long availabilityValue3 = 0L;
                int availabilityValue2 = 1;
                zzbo[] availabilityEntries = null;
                int availabilityValue1 = 1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            availabilityValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            availabilityValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            availabilityValue3 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 4:
                            availabilityValue4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            // The array elements come from zzbo.CREATOR, a type that kind 14 also
                            // builds.
                            availabilityEntries = (zzbo[]) SafeParcelReader.createTypedArray(parcel, header, zzbo.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is made with its no-argument constructor and then filled field by
                // field, after the end check. A block that omits every field still yields the
                // defaults listed above.
                final LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = availabilityValue4;
                locationAvailability.a = availabilityValue1;
                locationAvailability.b = availabilityValue2;
                locationAvailability.c = availabilityValue3;
                locationAvailability.e = availabilityEntries;
                return locationAvailability;
            case 8:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults are 102, 3600000, 600000, false, Long.MAX_VALUE, Integer.MAX_VALUE,
                // 0.0, 0 and false for fields 1 to 9. Any of them that the block omits is kept as
                // is.
                int locationValue1 = 102;
                long locationValue2 = 3600000L;
                long locationValue3 = 600000L;
                boolean locationFlag4 = false;
                int locationValue6 = Integer.MAX_VALUE;
                float locationFloat7 = 0.0f;
                long locationValue5 = Long.MAX_VALUE, locationValue8 = 0L;
                boolean locationFlag9 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationValue1 = SafeParcelReader.readInt(parcel, header);
                            // This branch ends cases with break instead of continue. Inside the
                            // switch, break leaves only the switch and the while loop carries on,
                            // so the effect is the same as the continue used in the other
                            // branches.
                            break;
                        case 2:
                            locationValue2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            locationValue3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            locationFlag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            locationValue5 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            locationValue6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            locationFloat7 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            locationValue8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            locationFlag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built empty and then filled, like kind 7. Each local goes into the member whose
                // letter follows field order, from field 1 into a through field 9 into i.
                final LocationRequest newLocationRequest = new LocationRequest();
                newLocationRequest.a = locationValue1;
                newLocationRequest.b = locationValue2;
                newLocationRequest.c = locationValue3;
                newLocationRequest.d = locationFlag4;
                newLocationRequest.e = locationValue5;
                newLocationRequest.f = locationValue6;
                newLocationRequest.g = locationFloat7;
                newLocationRequest.h = locationValue8;
                newLocationRequest.i = locationFlag9;
                return newLocationRequest;
            case 9:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // An absent field 1 leaves the static list LocationResult.b itself as the
                // argument, shared by every such result.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != 1)
                        SafeParcelReader.skipUnknownField(parcel, header);
                    else
                        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            case 10:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // All three Strings start empty rather than null. Fields 3 and 4 are not listed, so
                // they go to SafeParcelReader.skipUnknownField like any other unknown number.
                String extraText1 = "", extraText5 = "", extraText2 = "";
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            extraText1 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            extraText2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            extraText5 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 5 first, then 1, then 2. All three are Strings, so a
                // swap would compile silently.
                return new zzbj(extraText5, extraText1, extraText2);
            case 11:
                end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList settingsRequests = null;
                zzbj settingsExtra = null;
                // Both flags start false because settingsFlag3 copies settingsFlag2 before either
                // is read. Field 4 is not listed and is skipped.
                boolean settingsFlag2 = false, settingsFlag3 = settingsFlag2;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements use LocationRequest.CREATOR, a type that kind 8 also
                            // builds.
                            settingsRequests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                            continue;
                        case 2:
                            settingsFlag2 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 3:
                            settingsFlag3 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 5:
                            settingsExtra = (zzbj) SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are fields 1, 2, 3 and 5 in that order, and the nested zzbj defaults
                // to null.
                return new LocationSettingsRequest(settingsRequests, settingsFlag2, settingsFlag3, settingsExtra);
            case 12:
                end = SafeParcelReader.validateObjectHeader(parcel);
                Status resultStatus = null;
                // Both parts default to null, so an empty block gives a result holding two nulls.
                LocationSettingsStates resultStates = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            resultStatus = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                            continue;
                        case 2:
                            resultStates = (LocationSettingsStates) SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsResult(resultStatus, resultStates);
            case 13:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // The chained initialisers give all six flags the value false before the loop.
                boolean statesFlag1 = false, statesFlag2 = statesFlag1;
                boolean statesFlag3 = statesFlag1, statesFlag4 = statesFlag1;
                boolean statesFlag5 = statesFlag1, statesFlag6 = statesFlag1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statesFlag1 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 2:
                            statesFlag2 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 3:
                            statesFlag3 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 4:
                            statesFlag4 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 5:
                            statesFlag5 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 6:
                            statesFlag6 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 6. All six are booleans, so the order here is
                // the only thing tying each field to its slot.
                return new LocationSettingsStates(statesFlag1, statesFlag2, statesFlag3, statesFlag4, statesFlag5, statesFlag6);
            case 14:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // The chain starts both ints at 1 and both longs at -1.
                int entryValue1 = 1, entryValue2 = entryValue1;
                long entryValue3 = -1L, entryValue4 = entryValue3;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            entryValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            entryValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            entryValue3 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 4:
                            entryValue4 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 4.
                return new zzbo(entryValue1, entryValue2, entryValue3, entryValue4);
            case 15:
                end = SafeParcelReader.validateObjectHeader(parcel);
                String targetText3 = "";
                // Field 1 goes through SafeParcelReader.createStringList with no element CREATOR,
                // unlike the typed lists that are read through SafeParcelReader.createTypedList.
                // Field 3 starts as an empty string rather than null.
                ArrayList targetList = null;
                // Field 2 defaults to null.
                PendingIntent targetIntent = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            targetList = SafeParcelReader.createStringList(parcel, header);
                            continue;
                        case 2:
                            targetIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        case 3:
                            targetText3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1, 2, 3.
                return new zzbq(targetList, targetIntent, targetText3);
            case 16:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // All nine fields default to zero or false.
                int classifyValue1 = 0, classifyValue2 = 0, classifyValue3 = 0, classifyValue4 = 0, classifyValue5 = 0, classifyValue6 = 0, classifyValue7 = 0;
                boolean classifyFlag8 = false;
                int classifyValue9 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            classifyValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            classifyValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            classifyValue3 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            classifyValue4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            classifyValue5 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 6:
                            classifyValue6 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 7:
                            classifyValue7 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 8:
                            classifyFlag8 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 9:
                            classifyValue9 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 9. The eight ints share a type, so the order
                // is not checked by the compiler.
                return new SleepClassifyEvent(classifyValue1, classifyValue2, classifyValue3, classifyValue4, classifyValue5, classifyValue6, classifyValue7, classifyFlag8, classifyValue9);
            case 17:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Longs 1 and 2 and ints 3 to 5 all default to zero.
                long segmentValue1 = 0L, segmentValue2 = 0L;
                int segmentValue3 = 0;
                int segmentValue4 = 0;
                int segmentValue5 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            segmentValue1 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 2:
                            segmentValue2 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 3:
                            segmentValue3 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            segmentValue4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            segmentValue5 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the ints first and the longs last, in the order 3, 4, 5,
                // 1, 2, which is not field order.
                return new SleepSegmentEvent(segmentValue3, segmentValue4, segmentValue5, segmentValue1, segmentValue2);
            case 18:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 2 defaults to 0 and the list to null.
                int sleepRequestValue2 = 0;
                ArrayList sleepRequestEntries = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements come from zzbx.CREATOR, a type that kind 19 also builds.
                            sleepRequestEntries = SafeParcelReader.createTypedList(parcel, header, zzbx.CREATOR);
                            continue;
                        case 2:
                            sleepRequestValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int (field 2) goes first and the list (field 1) second.
                return new SleepSegmentRequest(sleepRequestValue2, sleepRequestEntries);
            case 19:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // All four fields default to zero.
                int sleepEntryValue1 = 0, sleepEntryValue2 = 0, sleepEntryValue3 = 0, sleepEntryValue4 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            sleepEntryValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            sleepEntryValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            sleepEntryValue3 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            sleepEntryValue4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 4.
                return new zzbx(sleepEntryValue1, sleepEntryValue2, sleepEntryValue3, sleepEntryValue4);
            case 20:
                end = SafeParcelReader.validateObjectHeader(parcel);
                long recognitionTime2 = 0L, recognitionTime3 = 0L;
                // No field number assigns recognitionFlag, so it stays false through this branch.
                boolean recognitionFlag = false;
                Bundle recognitionExtras = null;
                ArrayList recognitionActivities = null;
                int recognitionValue4 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements use DetectedActivity.CREATOR, a type that kind 25 also
                            // builds.
                            recognitionActivities = SafeParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                            continue;
                        case 2:
                            recognitionTime2 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 3:
                            recognitionTime3 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 4:
                            recognitionValue4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            recognitionExtras = SafeParcelReader.createBundle(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is created before the checks but filled only after both pass.
                final ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                // Both checks run after the end check. An absent field 1 leaves the list null and
                // an empty one has size 0, and either case fails here.
                Preconditions.checkArgument(recognitionActivities != null && recognitionActivities.size() > 0, "Must have at least 1 detected activity");
                // Because recognitionFlag is false, this passes only when field 2 and field 3 are
                // both above zero. Times 5 and 9 pass, while 5 and 0, or an absent field 3, fail.
                Preconditions.checkArgument(recognitionTime2 > 0L && recognitionTime3 > 0L ? true : recognitionFlag, "Must set times");
                // Fields 1 to 5 go into members a to e in order.
                activityRecognitionResult.a = recognitionActivities;
                activityRecognitionResult.b = recognitionTime2;
                activityRecognitionResult.c = recognitionTime3;
                activityRecognitionResult.d = recognitionValue4;
                activityRecognitionResult.e = recognitionExtras;
                return activityRecognitionResult;
            case 21:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Both fields default to zero.
                int transitionValue1 = 0; int transitionValue2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            transitionValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            transitionValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1, 2.
                return new ActivityTransition(transitionValue1, transitionValue2);
            case 22:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // The long field 3 is declared between the two ints, but the defaults are all
                // zero.
                int eventValue1 = 0; long eventValue3 = 0; int eventValue2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            eventValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            eventValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            eventValue3 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1, 2, 3.
                return new ActivityTransitionEvent(eventValue1, eventValue2, eventValue3);
            case 23:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Both lists and both strings default to null.
                ArrayList transitions = null, transitionClients = null; String transitionRequestText2 = null; String transitionRequestText4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            transitions = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                            continue;
                        case 2:
                            transitionRequestText2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            transitionClients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            continue;
                        case 4:
                            transitionRequestText4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the strings first (fields 2 and 4), then the lists (fields
                // 1 and 3). The two ArrayLists are not generic here, so swapping them would
                // compile.
                return new ActivityTransitionRequest(transitionRequestText2, transitionRequestText4, transitions, transitionClients);
            case 24:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Both parts default to null.
                Bundle transitionExtras = null;
                ArrayList transitionEvents = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            transitionEvents = SafeParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                            continue;
                        case 2:
                            transitionExtras = SafeParcelReader.createBundle(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1, 2.
                return new ActivityTransitionResult(transitionEvents, transitionExtras);
            case 25:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Both fields default to zero.
                int activityValue1 = 0; int activityValue2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            activityValue2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built empty and then filled, with field 1 into a and field 2 into b.
                final DetectedActivity detectedActivity = new DetectedActivity();
                detectedActivity.a = activityValue1;
                detectedActivity.b = activityValue2;
                return detectedActivity;
            case 26:
                end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults are true, 50, 0.0, Long.MAX_VALUE and Integer.MAX_VALUE for fields 1 to
                // 5, so an absent field 1 reads as true, not false.
                boolean optionFlag1 = true; long optionValue2 = 50L; float optionFloat3 = 0.0f; long optionValue4 = Long.MAX_VALUE; int optionValue5 = Integer.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            optionFlag1 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 2:
                            optionValue2 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 3:
                            optionFloat3 = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case 4:
                            optionValue4 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 5:
                            optionValue5 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 5. This type is also read as the nested value
                // in kind 4.
                return new zzs(optionFlag1, optionValue2, optionFloat3, optionValue4, optionValue5);
            case 27:
                end = SafeParcelReader.validateObjectHeader(parcel);
                String reportText2 = null;
                String reportText3 = null;
                String reportText4 = null;
                // Field 1 defaults to 0 and the three strings to null.
                int reportValue1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            reportValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            reportText2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            reportText3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            reportText4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field order 1 to 4.
                return new PlaceReport(reportValue1, reportText2, reportText3, reportText4);
            case 28:
                end = SafeParcelReader.validateObjectHeader(parcel);
                String accountText2 = null;
                String accountText3 = null;
                String accountText4 = null;
                String accountText5 = null;
                Uri accountUri = null;
                String accountText7 = null;
                String accountText9 = null;
                ArrayList accountScopes = null;
                String accountText11 = null;
                String accountText12 = null;
                long accountValue8 = 0L;
                // All nine strings and the Uri default to null, and the two numbers to zero.
                int accountValue1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            accountValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            accountText2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            accountText3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            accountText4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            accountText5 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            accountUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            accountText7 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 8:
                            accountValue8 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 9:
                            accountText9 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 10:
                            // Scopes use Scope.CREATOR, the same reader as field 2 of the default
                            // branch.
                            accountScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            accountText11 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 12:
                            accountText12 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1 to 12 exactly. Most of them are Strings, so a
                // mismatch with the constructor would not be caught at compile time.
                return new GoogleSignInAccount(accountValue1, accountText2, accountText3, accountText4, accountText5, accountUri, accountText7, accountValue8, accountText9, accountScopes, accountText11, accountText12);
            default:
                // Reached for any kind other than 0 to 28.
                end = SafeParcelReader.validateObjectHeader(parcel);
                List optionsExtensions = null;
                ArrayList optionsScopes = null;
                String optionsText7 = null;
                Account optionsAccount = null;
                String optionsText8 = null;
                String optionsText10 = null;
                // All three flags start false through the chained initialisers. The numeric field
                // starts at 0 and the rest at null.
                boolean optionsFlag4 = false, optionsFlag5 = optionsFlag4, optionsFlag6 = optionsFlag4;
                int optionsValue1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            optionsValue1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            optionsScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case 3:
                            optionsAccount = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            continue;
                        case 4:
                            optionsFlag4 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 5:
                            optionsFlag5 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 6:
                            optionsFlag6 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 7:
                            optionsText7 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 8:
                            optionsText8 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 9:
                            // The extension entries are read as a list here and turned into a map
                            // only after the end check.
                            optionsExtensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case 10:
                            optionsText10 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                final Object creator = GoogleSignInOptions.CREATOR;
                // The map is always created, so the constructor receives an empty map rather than
                // null when field 9 is absent.
                final HashMap extensionMap = new HashMap<>();
                if (optionsExtensions != null) {
                    for (final GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable : (List<GoogleSignInOptionsExtensionParcelable>) optionsExtensions) {
                        // The key is each entry's b value as read back from the parcel. Entries
                        // sharing a key leave only the later one, since HashMap.put replaces the
                        // earlier value.
                        extensionMap.put(googleSignInOptionsExtensionParcelable.b, googleSignInOptionsExtensionParcelable);
                    }
                }
                // Arguments follow field order, with the map standing in for field 9 between
                // fields 8 and 10.
                return new GoogleSignInOptions(optionsValue1, optionsScopes, optionsAccount, optionsFlag4, optionsFlag5, optionsFlag6, optionsText7, optionsText8, extensionMap, optionsText10);
        }
    }

    /**
     * Each array must have the type that createFromParcel builds for the same kind, or storing a
     * created object into it would throw ArrayStoreException. A negative size throws
     * NegativeArraySizeException.
     */
    @Override public final Object[] newArray(final int size) {
        // The cases mirror createFromParcel one for one, so a change of type for a kind there
        // needs the same change here.
        switch (kind) {
            case 0: return new zzaa[size];
            case 1: return new zzba[size];
            case 2: return new zzbc[size];
            case 3: return new zzbe[size];
            case 4: return new zzj[size];
            case 5: return new zzl[size];
            case 6: return new GeofencingRequest[size];
            case 7: return new LocationAvailability[size];
            case 8: return new LocationRequest[size];
            case 9: return new LocationResult[size];
            case 10: return new zzbj[size];
            case 11: return new LocationSettingsRequest[size];
            case 12: return new LocationSettingsResult[size];
            case 13: return new LocationSettingsStates[size];
            case 14: return new zzbo[size];
            case 15: return new zzbq[size];
            case 16: return new SleepClassifyEvent[size];
            case 17: return new SleepSegmentEvent[size];
            case 18: return new SleepSegmentRequest[size];
            case 19: return new zzbx[size];
            case 20: return new ActivityRecognitionResult[size];
            case 21: return new ActivityTransition[size];
            case 22: return new ActivityTransitionEvent[size];
            case 23: return new ActivityTransitionRequest[size];
            case 24: return new ActivityTransitionResult[size];
            case 25: return new DetectedActivity[size];
            case 26: return new zzs[size];
            case 27: return new PlaceReport[size];
            case 28: return new GoogleSignInAccount[size];
            // Covers every kind outside 0 to 28, matching the default branch of createFromParcel.
            default: return new GoogleSignInOptions[size];
        }
    }
}
