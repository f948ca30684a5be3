package com.bralerex.pokemonpass.domain.model;

import kotlin.Metadata;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@Metadata(mv = {1, 1, 13}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0006\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004¢\u0006\u0002\u0010\u0005J\u0010\u0010\u000f\u001a\u00020\u00022\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u001a\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0017\u001a\u00020\u000bH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004¢\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004¢\u0006\u0002\n\0R\u0016\u0010\n\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u0001X\u0082\u0004¢\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004¢\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004¢\u0006\u0002\n\0¨\u0006\u0018", d2 = {"Lcom/bralerex/pokemonpass/domain/model/LocationsModelJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/bralerex/pokemonpass/domain/model/LocationsModel;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "doubleAdapter", "", "longAdapter", "", "nullableStringAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "Houndour_release"})
public final class LocationsModelJsonAdapter extends JsonAdapter<LocationsModel> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Double> doubleAdapter;

    public LocationsModelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "street", "city", "state", "country", "zip", "latitude", "longitude", "radius", "locationTypeId");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"i…adius\", \"locationTypeId\")");
        options = readerOptions;
        JsonAdapter idAdapter = moshi.adapter((Type) long.class, SetsKt.emptySet(), "id");
        Intrinsics.checkExpressionValueIsNotNull(idAdapter, "moshi.adapter<Long>(Long…ections.emptySet(), \"id\")");
        longAdapter = idAdapter;
        JsonAdapter streetAdapter = moshi.adapter((Type) String.class, SetsKt.emptySet(), "street");
        Intrinsics.checkExpressionValueIsNotNull(streetAdapter, "moshi.adapter<String>(St…ons.emptySet(), \"street\")");
        stringAdapter = streetAdapter;
        JsonAdapter latitudeAdapter = moshi.adapter((Type) String.class, SetsKt.emptySet(), "latitude");
        Intrinsics.checkExpressionValueIsNotNull(latitudeAdapter, "moshi.adapter<String?>(S…s.emptySet(), \"latitude\")");
        nullableStringAdapter = latitudeAdapter;
        JsonAdapter radiusAdapter = moshi.adapter((Type) double.class, SetsKt.emptySet(), "radius");
        Intrinsics.checkExpressionValueIsNotNull(radiusAdapter, "moshi.adapter<Double>(Do…ons.emptySet(), \"radius\")");
        doubleAdapter = radiusAdapter;
    }

    @Override
    public LocationsModel fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            Long id = (Long) null;
            String street = (String) null;
            Double radius = (Double) null;
            reader.beginObject();
            String city = street;
            String state = city;
            String country = state;
            String zip = country;
            String latitude = zip;
            String longitude = latitude;
            String locationTypeId = longitude;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        {
                            Long idValue = (Long) longAdapter.fromJson(reader);
                            if (idValue == null) {
                                String message = "Non-null value 'id' was null at " + reader.getPath();
                                throw (Throwable) new JsonDataException(message);
                            } else {
                                id = Long.valueOf(idValue.longValue());
                                break;
                            }
                        }
                    case 1:
                        street = (String) stringAdapter.fromJson(reader);
                        if (street == null) {
                            String message = "Non-null value 'street' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                    case 2:
                        city = (String) stringAdapter.fromJson(reader);
                        if (city == null) {
                            String message = "Non-null value 'city' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                    case 3:
                        state = (String) stringAdapter.fromJson(reader);
                        if (state == null) {
                            String message = "Non-null value 'state' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                    case 4:
                        country = (String) stringAdapter.fromJson(reader);
                        if (country == null) {
                            String message = "Non-null value 'country' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                    case 5:
                        zip = (String) stringAdapter.fromJson(reader);
                        if (zip == null) {
                            String message = "Non-null value 'zip' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                    case 6:
                        latitude = (String) nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        longitude = (String) nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        {
                            Double radiusValue = (Double) doubleAdapter.fromJson(reader);
                            if (radiusValue == null) {
                                String message = "Non-null value 'radius' was null at " + reader.getPath();
                                throw (Throwable) new JsonDataException(message);
                            } else {
                                radius = Double.valueOf(radiusValue.doubleValue());
                                break;
                            }
                        }
                    case 9:
                        locationTypeId = (String) stringAdapter.fromJson(reader);
                        if (locationTypeId == null) {
                            String message = "Non-null value 'locationTypeId' was null at " + reader.getPath();
                            throw (Throwable) new JsonDataException(message);
                        }
                        break;
                }
            }
            reader.endObject();
            if (id == null) {
                String message = "Required property 'id' missing at " + reader.getPath();
                throw (Throwable) new JsonDataException(message);
            } else {
                long longValue = id.longValue();
                if (street == null) {
                    String message = "Required property 'street' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else if (city == null) {
                    String message = "Required property 'city' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else if (state == null) {
                    String message = "Required property 'state' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else if (country == null) {
                    String message = "Required property 'country' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else if (zip == null) {
                    String message = "Required property 'zip' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else if (radius == null) {
                    String message = "Required property 'radius' missing at " + reader.getPath();
                    throw (Throwable) new JsonDataException(message);
                } else {
                    double doubleValue = radius.doubleValue();
                    if (locationTypeId == null) {
                        String message = "Required property 'locationTypeId' missing at " + reader.getPath();
                        throw (Throwable) new JsonDataException(message);
                    }
                    return new LocationsModel(longValue, street, city, state, country, zip, latitude, longitude, doubleValue, locationTypeId);
                }
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LocationsModel value) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            if (value == null) {
                throw (Throwable) new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
            }
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, Long.valueOf(value.getId()));
            writer.name("street");
            stringAdapter.toJson(writer, value.getStreet());
            writer.name("city");
            stringAdapter.toJson(writer, value.getCity());
            writer.name("state");
            stringAdapter.toJson(writer, value.getState());
            writer.name("country");
            stringAdapter.toJson(writer, value.getCountry());
            writer.name("zip");
            stringAdapter.toJson(writer, value.getZip());
            writer.name("latitude");
            nullableStringAdapter.toJson(writer, value.getLatitude());
            writer.name("longitude");
            nullableStringAdapter.toJson(writer, value.getLongitude());
            writer.name("radius");
            doubleAdapter.toJson(writer, Double.valueOf(value.getRadius()));
            writer.name("locationTypeId");
            stringAdapter.toJson(writer, value.getLocationTypeId());
            writer.endObject();
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocationsModel)";
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
