package chat.rocket.android.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Column conversions shared by the databases: a Date is stored as its milliseconds.
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
