/*
 * Describes a GraphQL subscription keyed by one identityId variable and converts each pushed
 * result between reader/writer form and immutable value objects. The constructor wraps identityId
 * in PackStepCustomizationsVariables, which exposes it both as a value map and through an input
 * marshaller. Reading passes from the data mapper through PackStepCustomizationsDataReader into
 * the customization mapper, which builds a PackStepCustomizationsCustomization from four fields;
 * writing goes back through PackStepCustomizationsMarshaller. The top-level object is optional, so
 * a Data may hold null.
 */
package app.coach;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.Utils;

import schema.CustomType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PackStepCustomizationsSubscription implements Subscription<PackStepCustomizationsSubscription.PackStepCustomizationsData, PackStepCustomizationsSubscription.PackStepCustomizationsData, PackStepCustomizationsSubscription.PackStepCustomizationsVariables> {
   public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
      @Override
      public String name() {
         return "PackStepCustomizations";
      }
   };
   /**
    * Set once in the constructor and returned unchanged by variables, so an instance keeps the
    * identityId it was created with.
    */
   public final PackStepCustomizationsSubscription.PackStepCustomizationsVariables variables;

   public PackStepCustomizationsSubscription(String identityId) {
      // identityId is not rejected here when null; it is kept in both the value map and the
      // marshalled output.
      this.variables = new PackStepCustomizationsSubscription.PackStepCustomizationsVariables(identityId);
   }

   @Override
   public String operationId() {
      return "7ab6a96dafa4f693b90f4c6e573142fea1ec3e2659bca64f3b475457a708f87b";
   }

   @Override
   public String queryDocument() {
      // The static argument map in PackStepCustomizationsData points the packStepCustomizations
      // field at the $identityId variable declared here.
      return "subscription PackStepCustomizations($identityId: String!) {\n  packStepCustomizations(identityId: $identityId) {\n    __typename\n    id\n    identityId\n    isVisible\n  }\n}";
   }

   @Override
   public PackStepCustomizationsData wrapData(PackStepCustomizationsData data) {
      // The parameter already has the return type, so the cast changes nothing.
      return (PackStepCustomizationsSubscription.PackStepCustomizationsData)data;
   }

   @Override
   public PackStepCustomizationsVariables variables() {
      return this.variables;
   }

   @Override
   public ResponseFieldMapper<PackStepCustomizationsSubscription.PackStepCustomizationsData> responseFieldMapper() {
      // Each call returns a fresh data mapper holding its own customization mapper.
      return new PackStepCustomizationsSubscription.PackStepCustomizationsData.PackStepCustomizationsDataMapper();
   }

   @Override
   public com.apollographql.apollo.api.OperationName name() {
      return OPERATION_NAME;
   }

   public static final class PackStepCustomizationsCustomization {
      /**
       * The mapper and the marshaller rely on this index order: 0 __typename, 1 id, 2 identityId,
       * 3 isVisible. Only isVisible is flagged optional, and id uses the ID custom type.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
         ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()),
         ResponseField.forBoolean("isVisible", "isVisible", null, true, Collections.emptyList())
      };
      /**
       * These are lazy caches for toString and hashCode, which stay valid because the data fields
       * are final.
       */
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      public final String typename;
      public final String id;
      public final String identityId;
      /**
       * A boxed Boolean, so an absent isVisible stays null rather than defaulting to false.
       */
      public final Boolean isVisible;

      /**
       * typename, id and identityId are null-checked to match their non-optional fields, while
       * isVisible may be null.
       */
      public PackStepCustomizationsCustomization(String typename, String id, String identityId, Boolean isVisible) {
         Utils.checkNotNull(typename, "__typename == null");
         this.typename = typename;
         Utils.checkNotNull(id, "id == null");
         this.id = id;
         Utils.checkNotNull(identityId, "identityId == null");
         this.identityId = identityId;
         this.isVisible = isVisible;
      }

      @Override
      public String toString() {
         if (this.cachedToString == null) {
            // A null isVisible appears as the text null.
            this.cachedToString = "PackStepCustomizations{"
               + "__typename="
               + this.typename
               + ", "
               + "id="
               + this.id
               + ", "
               + "identityId="
               + this.identityId
               + ", "
               + "isVisible="
               + this.isVisible
               + "}";
         }

         return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof PackStepCustomizationsSubscription.PackStepCustomizationsCustomization) {
               PackStepCustomizationsSubscription.PackStepCustomizationsCustomization that = (PackStepCustomizationsSubscription.PackStepCustomizationsCustomization)o;
               // Only isVisible needs the null-aware comparison; the three strings are guaranteed
               // non-null by the constructor.
               return this.typename.equals(that.typename)
                  && this.id.equals(that.id)
                  && this.identityId.equals(that.identityId)
                  && (this.isVisible == null ? that.isVisible == null : this.isVisible.equals(that.isVisible));
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // h starts at 1, and each field does h = h * 1000003 with int wraparound, then XORs in
            // its hash. A null isVisible adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE
            // adds 1237.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.identityId.hashCode();
            h *= 1000003;
            h ^= this.isVisible == null ? 0 : this.isVisible.hashCode();
            // The hash is stored before the flag, so no thread can see hashCodeComputed true and
            // still read the default 0.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStepCustomizationsCustomizationMapper implements ResponseFieldMapper<PackStepCustomizationsSubscription.PackStepCustomizationsCustomization> {
         @Override
         public PackStepCustomizationsSubscription.PackStepCustomizationsCustomization map(ResponseReader reader) {
            ResponseReader responseReader = (ResponseReader)reader;
            // Arguments follow the constructor's order and the field-array indexes. id is read
            // through readCustomType and cast to String.
            return new PackStepCustomizationsSubscription.PackStepCustomizationsCustomization(
               responseReader.readString(PackStepCustomizationsCustomization.$responseFields[0]),
               (String)responseReader.readCustomType((ResponseField.CustomTypeField)PackStepCustomizationsCustomization.$responseFields[1]),
               responseReader.readString(PackStepCustomizationsCustomization.$responseFields[2]),
               responseReader.readBoolean(PackStepCustomizationsCustomization.$responseFields[3])
            );
         }
      }
   }

   public static final class PackStepCustomizationsData implements Operation.Data {
      public static final ResponseField[] $responseFields;
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      /**
       * May be null, because the field is optional and the constructor does not check it.
       */
      public final PackStepCustomizationsSubscription.PackStepCustomizationsCustomization packStepCustomizations;

      static {
         // The field's identityId argument refers to the operation variable of the same name
         HashMap arguments = new HashMap<>(1);
         // Describes the argument as a reference to the identityId variable, with kind Variable,
         // wrapped read-only before being put into the outer map.
         HashMap identityIdArgument = new HashMap<>(2);
         identityIdArgument.put("kind", "Variable");
         identityIdArgument.put("variableName", "identityId");
         arguments.put("identityId", Collections.unmodifiableMap(identityIdArgument));
         // Field 0 is packStepCustomizations, flagged optional and carrying that argument map.
         $responseFields = new ResponseField[]{
            ResponseField.forObject("packStepCustomizations", "packStepCustomizations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
         };
      }

      public PackStepCustomizationsData(PackStepCustomizationsSubscription.PackStepCustomizationsCustomization packStepCustomizations) {
         this.packStepCustomizations = packStepCustomizations;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // A null customization is written as null, since PackStepCustomizationsMarshaller reads
         // the customization's fields.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               ((ResponseWriter) writer).writeObject(
                  PackStepCustomizationsData.$responseFields[0],
                  PackStepCustomizationsData.this.packStepCustomizations != null ? new PackStepCustomizationsMarshaller(PackStepCustomizationsData.this.packStepCustomizations) : null
               );
            }
         };
      }

      @Override
      public String toString() {
         if (this.cachedToString == null) {
            this.cachedToString = "Data{" + "packStepCustomizations=" + this.packStepCustomizations + "}";
         }

         return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof PackStepCustomizationsSubscription.PackStepCustomizationsData) {
               PackStepCustomizationsSubscription.PackStepCustomizationsData that = (PackStepCustomizationsSubscription.PackStepCustomizationsData)o;
               // Two Data objects that both hold a null customization are equal.
               return this.packStepCustomizations == null ? that.packStepCustomizations == null : this.packStepCustomizations.equals(that.packStepCustomizations);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            // A null customization contributes 0, so such a Data hashes to 1000003.
            h ^= this.packStepCustomizations == null ? 0 : this.packStepCustomizations.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStepCustomizationsDataMapper implements ResponseFieldMapper {
         /**
          * PackStepCustomizationsDataReader reaches the customization mapper through this field
          * name.
          */
         public final PackStepCustomizationsSubscription.PackStepCustomizationsCustomization.PackStepCustomizationsCustomizationMapper packStepCustomizationsFieldMapper = new PackStepCustomizationsSubscription.PackStepCustomizationsCustomization.PackStepCustomizationsCustomizationMapper();

         @Override
         public Object map(ResponseReader reader) {
            // readObject gives a nested reader to PackStepCustomizationsDataReader, which maps it
            // with the field mapper above. The Data constructor accepts a null result.
            PackStepCustomizationsSubscription.PackStepCustomizationsCustomization packStepCustomizations = (PackStepCustomizationsSubscription.PackStepCustomizationsCustomization)((ResponseReader) reader).readObject(
               PackStepCustomizationsSubscription.PackStepCustomizationsData.$responseFields[0], new PackStepCustomizationsDataReader(this)
            );
            return new PackStepCustomizationsSubscription.PackStepCustomizationsData(packStepCustomizations);
         }
      }
   }

   public static final class PackStepCustomizationsVariables extends Operation.Variables {
      public final String identityId;
      /**
       * An insertion-ordered map of variable name to value, excluded from Java serialization by
       * transient.
       */
      public final transient LinkedHashMap<String, Object> variableValues;

      public PackStepCustomizationsVariables(String identityId) {
         this.variableValues = new LinkedHashMap<String, Object>();
         this.identityId = identityId;
         // The map gets a single identityId entry here, so valueMap always holds exactly that key.
         this.variableValues.put("identityId", identityId);
      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view, so callers cannot alter the variables through it.
         return Collections.unmodifiableMap((Map<? extends String, ? extends Object>)this.variableValues);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws java.io.IOException {
               // Writes identityId from the field; the map holds the same value because neither is
               // reassigned.
               writer.writeString("identityId", PackStepCustomizationsSubscription.PackStepCustomizationsVariables.this.identityId);
            }
         };
      }
   }
}
