/*
 * Defines seven string-valued protobuf options so that .proto messages and fields can carry extra
 * settings: six extend MessageOptions and one, mysqlType, extends FieldOptions. The static block
 * builds this file's descriptor from serialized data that depends on descriptor.proto. An assigner
 * callback then binds each extension object to its descriptor by position. Callers register the
 * extensions in an ExtensionRegistry before parsing descriptors, so these options are read as
 * typed values.
 */
package tripod.options;

public final class TripodOptions {
  private TripodOptions() {}
  /**
   * A registry missing any of these extensions leaves that option as an unknown field instead of a
   * readable String.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registry.add(tripod.options.TripodOptions.repeatedField);
    registry.add(tripod.options.TripodOptions.primaryKey);
    registry.add(tripod.options.TripodOptions.tableName);
    registry.add(tripod.options.TripodOptions.selectFields);
    registry.add(tripod.options.TripodOptions.databaseSource);
    registry.add(tripod.options.TripodOptions.businessId);
    registry.add(tripod.options.TripodOptions.mysqlType);
  }
  /**
   * Both this and MYSQL_TYPE_FIELD_NUMBER are 50001. There is no clash, because extension numbers
   * only need to be unique per extended type, and the two extend MessageOptions and FieldOptions
   * respectively.
   */
  public static final int REPEATED_FIELD_FIELD_NUMBER = 50001;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> repeatedField = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int PRIMARY_KEY_FIELD_NUMBER = 50002;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> primaryKey = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int TABLE_NAME_FIELD_NUMBER = 50003;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> tableName = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int SELECT_FIELDS_FIELD_NUMBER = 50005;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> selectFields = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int DATABASE_SOURCE_FIELD_NUMBER = 50006;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> databaseSource = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int BUSINESS_ID_FIELD_NUMBER = 50007;
  /**
   * <code>extend .google.protobuf.MessageOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MessageOptions,
      String> businessId = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();
  public static final int MYSQL_TYPE_FIELD_NUMBER = 50001;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      String> mysqlType = com.google.protobuf.GeneratedMessage
          .newGeneratedExtension();

  /**
   * Calling this loads the class, which first runs the static block, so the returned value is the
   * descriptor set by the assigner.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\024tripod_options.proto\022\016tripod.options\032 " +
      "google/protobuf/descriptor.proto:9\n\016repea" +
      "ted_field\022\037.google.protobuf.MessageOptio" +
      "ns\030\321\206\003 \001(\t::\n\013primary_key\022\037.google.protob" +
      "uf.MessageOptions\030\322\206\003 \001(\t:\002id:5\n\ntable_n" +
      "ame\022\037.google.protobuf.MessageOptions\030\323\206\003" +
      " \001(\t:;\n\rselect_fields\022\037.google.protobuf." +
      "MessageOptions\030\325\206\003 \001(\t:\001*::\n\017database_sou" +
      "rce\022\037.google.protobuf.MessageOptions\030\326\206\003 " +
      "\001(\t:6\n\013business_id\022\037.google.protobuf",
      ".MessageOptions\030\327\206\003 \001(\t:3\n\nmysql_type\022\035." +
      "google.protobuf.FieldOptions\030\321\206\003 \001(\t"
    };
    // The extension fields are already non-null when this callback runs. Their initializers appear
    // earlier in the class, and Java runs static initializers in source order.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // getExtensions() follows declaration order in the descriptor data, so indexes 0 to 6
          // must stay aligned with these fields. Swapping two lines would bind an extension to the
          // wrong name and number.
          repeatedField.internalInit(descriptor.getExtensions().get(0), String.class);
          primaryKey.internalInit(descriptor.getExtensions().get(1), String.class);
          tableName.internalInit(descriptor.getExtensions().get(2), String.class);
          selectFields.internalInit(descriptor.getExtensions().get(3), String.class);
          databaseSource.internalInit(descriptor.getExtensions().get(4), String.class);
          businessId.internalInit(descriptor.getExtensions().get(5), String.class);
          mysqlType.internalInit(descriptor.getExtensions().get(6), String.class);
          // Returning null supplies no extension registry, so nothing is re-parsed after
          // assignment.
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        }, assigner);
  }

  /**
   * The empty body means a call only forces the class to load, which runs the static block.
   */
  public static void internalForceInit() {}
}
