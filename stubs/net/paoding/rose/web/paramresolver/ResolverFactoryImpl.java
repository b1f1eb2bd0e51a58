/*
 * Stands in for the Rose web framework's ResolverFactoryImpl; only the DateEditor that
 * SafedTypeConverterFactory registers is used here.
 */
package net.paoding.rose.web.paramresolver;

import java.beans.PropertyEditorSupport;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public class ResolverFactoryImpl {

    /**
     * Turns request text into an instance of the date class given to it. The text is either
     * milliseconds since 1970 (as the site stores its times) or a JDBC escape form:
     * yyyy-mm-dd hh:mm:ss[.f...], yyyy-mm-dd or hh:mm:ss. Blank text gives null.
     */
    public static class DateEditor extends PropertyEditorSupport {

        private final Class<?> dateClass;

        public DateEditor(Class<?> dateClass) {
            this.dateClass = dateClass;
        }

        @Override
        public void setAsText(String text) throws IllegalArgumentException {
            String value = text == null ? "" : text.trim();
            if (value.length() == 0) {
                setValue(null);
                return;
            }
            Date date;
            if (value.matches("-?\\d+")) {
                date = new Date(Long.parseLong(value));
            } else if (value.indexOf(' ') > 0) {
                date = Timestamp.valueOf(value);
            } else if (value.indexOf(':') > 0) {
                date = Time.valueOf(value);
            } else {
                date = java.sql.Date.valueOf(value);
            }
            if (date.getClass() != dateClass) {
                try {
                    date = (Date) dateClass.getConstructor(long.class).newInstance(date.getTime());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot make a " + dateClass.getName(), e);
                }
            }
            setValue(date);
        }
    }
}
