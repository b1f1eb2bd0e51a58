/*
 * Builds a descriptor for a message carrying the custom table, key, source and column options,
 * serializes it, parses it back with the options registered, and reads the options and their
 * declared defaults from the result. A second message with no options shows the defaults alone.
 */
package tripod.options;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

public class TripodOptionsTest {

    @Test
    public void readsTheOptionsOfAParsedDescriptorAndTheDeclaredDefaults() throws Exception {
        // The file lists the options file as a dependency and sets the options as extensions; the
        // column option goes on the price field.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder().setName("goods.proto")
                .addDependency("tripod_options.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("Goods")
                        .setOptions(MessageOptions.newBuilder()
                                .setExtension(TripodOptions.tableName, "goods")
                                .setExtension(TripodOptions.primaryKey, "goods_id")
                                .setExtension(TripodOptions.databaseSource, "sns_db"))
                        .addField(FieldDescriptorProto.newBuilder().setName("price").setNumber(1)
                                .setType(FieldDescriptorProto.Type.TYPE_INT64)
                                .setOptions(FieldOptions.newBuilder()
                                        .setExtension(TripodOptions.mysqlType, "bigint"))))
                .addMessageType(DescriptorProto.newBuilder().setName("Plain")).build();
        // Without the registered extensions, parseFrom would keep the options as unknown fields
        // and getExtension would not see the set values.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        TripodOptions.registerAllExtensions(registry);
        // Round-tripping through bytes checks that the options survive serialization; buildFrom
        // resolves the listed dependency against the supplied descriptor.
        FileDescriptor file = FileDescriptor.buildFrom(
                FileDescriptorProto.parseFrom(proto.toByteArray(), registry),
                new FileDescriptor[] { TripodOptions.getDescriptor() });

        Descriptor goods = file.findMessageTypeByName("Goods");
        assertEquals("goods", goods.getOptions().getExtension(TripodOptions.tableName));
        assertEquals("goods_id", goods.getOptions().getExtension(TripodOptions.primaryKey));
        assertEquals("sns_db", goods.getOptions().getExtension(TripodOptions.databaseSource));
        // selectFields was never set, so its declared default "*" comes back.
        assertEquals("*", goods.getOptions().getExtension(TripodOptions.selectFields));
        assertEquals("bigint", goods.findFieldByName("price").getOptions()
                .getExtension(TripodOptions.mysqlType));
        MessageOptions plain = file.findMessageTypeByName("Plain").getOptions();
        // Plain sets no options, so the primary key falls back to its default "id".
        assertEquals("id", plain.getExtension(TripodOptions.primaryKey));
        assertEquals("*", plain.getExtension(TripodOptions.selectFields));
    }
}
