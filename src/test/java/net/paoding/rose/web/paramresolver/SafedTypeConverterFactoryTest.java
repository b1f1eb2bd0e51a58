/*
 * Checks the converter handed out per thread: it turns request text into each date type and into
 * numbers, rejects text it cannot read, and gives one thread the same instance each time but
 * another thread a different one.
 */
package net.paoding.rose.web.paramresolver;

import static org.junit.Assert.*;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.beans.TypeMismatchException;

public class SafedTypeConverterFactoryTest {

    @Test
    public void convertsRequestTextToEachDateTypeOnAConverterPerThread() throws Exception {
        SimpleTypeConverter converter = SafedTypeConverterFactory.getCurrentConverter();
        Date date = converter.convertIfNecessary("2011-11-14 03:20:00", Date.class);
        assertEquals(Date.class, date.getClass());
        // Compared by epoch milliseconds, so the result must be a plain Date holding the same
        // instant as the Timestamp parsed from the same text.
        assertEquals(Timestamp.valueOf("2011-11-14 03:20:00").getTime(), date.getTime());
        assertEquals(java.sql.Date.valueOf("2011-11-14"),
                converter.convertIfNecessary("2011-11-14", java.sql.Date.class));
        assertEquals(Time.valueOf("03:20:00"), converter.convertIfNecessary("03:20:00", Time.class));
        // For a Timestamp, text made only of digits is taken as epoch milliseconds.
        assertEquals(new Timestamp(1321240800000L),
                converter.convertIfNecessary("1321240800000", Timestamp.class));
        assertEquals(Integer.valueOf(42), converter.convertIfNecessary("42", Integer.class));

        assertSame(converter, SafedTypeConverterFactory.getCurrentConverter());
        AtomicReference<SimpleTypeConverter> other = new AtomicReference<SimpleTypeConverter>();
        Thread thread = new Thread(() -> other.set(SafedTypeConverterFactory.getCurrentConverter()));
        thread.start();
        // join makes the other thread's converter visible here before it is compared.
        thread.join();
        assertNotSame(converter, other.get());
    }

    @Test(expected = TypeMismatchException.class)
    public void textThatIsNoDateIsRejected() {
        SafedTypeConverterFactory.getCurrentConverter().convertIfNecessary("tomorrow", Date.class);
    }
}
