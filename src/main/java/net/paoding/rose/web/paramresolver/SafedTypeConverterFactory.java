/*
 * Gives each thread its own Spring SimpleTypeConverter, built on that thread's first
 * getCurrentConverter call, with DateEditor registered for java.util.Date and the three java.sql
 * date types. Per-thread instances keep the property editors, which hold a value between
 * conversion steps, from being shared across threads.
 */
package net.paoding.rose.web.paramresolver;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import org.springframework.beans.SimpleTypeConverter;

/**
 * 取得一个安全的{@link TypeConverter}实现。<br>
 * Rose 框架内置了所有简单对象的转换器；
 */
public class SafedTypeConverterFactory {

    /**
     * Repeated calls from one thread return the same instance, and no other thread ever receives
     * it.
     */
    public static SimpleTypeConverter getCurrentConverter() {
        return simpleTypeConverters.get();
    }

    private static ThreadLocal<SimpleTypeConverter> simpleTypeConverters = new ThreadLocal<SimpleTypeConverter>() {

        @Override
        protected SimpleTypeConverter initialValue() {
            SimpleTypeConverter simpleTypeConverter = new SimpleTypeConverter();
            // Runs before the custom editors are registered, and those then take precedence over
            // default editors for the four date types.
            simpleTypeConverter.useConfigValueEditors();
            simpleTypeConverter.registerCustomEditor(Date.class,
                    new ResolverFactoryImpl.DateEditor(Date.class));
            simpleTypeConverter.registerCustomEditor(java.sql.Date.class,
                    new ResolverFactoryImpl.DateEditor(java.sql.Date.class));
            simpleTypeConverter.registerCustomEditor(Time.class,
                    new ResolverFactoryImpl.DateEditor(Time.class));
            simpleTypeConverter.registerCustomEditor(Timestamp.class,
                    new ResolverFactoryImpl.DateEditor(Timestamp.class));
            return simpleTypeConverter;
        }

    };

}
