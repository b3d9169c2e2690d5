/*
 * Describes a GraphQL subscription keyed by one identityId variable and converts each pushed
 * result between reader/writer form and immutable value objects. The constructor wraps identityId
 * in PackStageCustomizationsVariables, which supplies it both as a value map and through an input
 * marshaller. Reading passes from the data mapper through PackStageCustomizationsDataReader into
 * the customization mapper, which builds a PackStageCustomizationsCustomization from seven fields.
 * Writing goes the other way through PackStageCustomizationsMarshaller. The top-level object is
 * optional, so a Data may hold null.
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

public final class PackStageCustomizationsSubscription implements Subscription<PackStageCustomizationsSubscription.PackStageCustomizationsData, PackStageCustomizationsSubscription.PackStageCustomizationsData, PackStageCustomizationsSubscription.PackStageCustomizationsVariables> {
   public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
      @Override
      public String name() {
         return "PackStageCustomizations";
      }
   };
   /**
    * Built once in the constructor and returned unchanged by variables, so an instance always
    * carries the identityId it was created with.
    */
   public final PackStageCustomizationsSubscription.PackStageCustomizationsVariables variables;

   public PackStageCustomizationsSubscription(String identityId) {
      // identityId is stored as given and is not rejected here when null; it ends up in both the
      // value map and the marshalled output.
      this.variables = new PackStageCustomizationsSubscription.PackStageCustomizationsVariables(identityId);
   }

   @Override
   public String operationId() {
      return "2c704685f65cbc5b55a5e9e236fce5bd9cf41a9f4ca6770b5659993fb4b6be2e";
   }

   @Override
   public String queryDocument() {
      // The packStageCustomizations field's argument map in PackStageCustomizationsData points at
      // the $identityId variable declared here.
      return "subscription PackStageCustomizations($identityId: String!) {\n  packStageCustomizations(identityId: $identityId) {\n    __typename\n    content\n    id\n    identityId\n    isLocked\n    showSteps\n    subtitle\n  }\n}";
   }

   @Override
   public PackStageCustomizationsData wrapData(PackStageCustomizationsData data) {
      // The parameter and return types already match, so the cast changes nothing and the data is
      // returned as is.
      return (PackStageCustomizationsSubscription.PackStageCustomizationsData)data;
   }

   @Override
   public PackStageCustomizationsVariables variables() {
      return this.variables;
   }

   @Override
   public ResponseFieldMapper<PackStageCustomizationsSubscription.PackStageCustomizationsData> responseFieldMapper() {
      // Each call creates a fresh data mapper with its own customization mapper.
      return new PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper();
   }

   @Override
   public com.apollographql.apollo.api.OperationName name() {
      return OPERATION_NAME;
   }

   public static final class PackStageCustomizationsCustomization {
      /**
       * The mapper and the marshaller rely on this index order: 0 __typename, 1 content, 2 id, 3
       * identityId, 4 isLocked, 5 showSteps, 6 subtitle. Only __typename, id and identityId are
       * non-optional, and id uses the ID custom type.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("content", "content", null, true, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
         ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()),
         ResponseField.forBoolean("isLocked", "isLocked", null, true, Collections.emptyList()),
         ResponseField.forBoolean("showSteps", "showSteps", null, true, Collections.emptyList()),
         ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())
      };
      /**
       * These are lazy caches for toString and hashCode, and they stay valid because every data
       * field is final.
       */
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      /**
       * Holds the __typename value; the response field and the toString label keep the
       * underscores.
       */
      public final String typename;
      public final String content;
      public final String id;
      public final String identityId;
      /**
       * Uses a boxed Boolean rather than boolean so that an absent isLocked or showSteps can be
       * null.
       */
      public final Boolean isLocked;
      public final Boolean showSteps;
      public final String subtitle;

      /**
       * Only typename, id and identityId are null-checked, matching the three non-optional fields;
       * content, isLocked, showSteps and subtitle may be null.
       */
      public PackStageCustomizationsCustomization(String typename, String content, String id, String identityId, Boolean isLocked, Boolean showSteps, String subtitle) {
         Utils.checkNotNull(typename, "__typename == null");
         this.typename = typename;
         this.content = content;
         Utils.checkNotNull(id, "id == null");
         this.id = id;
         Utils.checkNotNull(identityId, "identityId == null");
         this.identityId = identityId;
         this.isLocked = isLocked;
         this.showSteps = showSteps;
         this.subtitle = subtitle;
      }

      @Override
      public String toString() {
         if (this.cachedToString == null) {
            // Null optional fields appear as the text null.
            this.cachedToString = "PackStageCustomizations{"
               + "__typename="
               + this.typename
               + ", "
               + "content="
               + this.content
               + ", "
               + "id="
               + this.id
               + ", "
               + "identityId="
               + this.identityId
               + ", "
               + "isLocked="
               + this.isLocked
               + ", "
               + "showSteps="
               + this.showSteps
               + ", "
               + "subtitle="
               + this.subtitle
               + "}";
         }

         return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof PackStageCustomizationsSubscription.PackStageCustomizationsCustomization) {
               PackStageCustomizationsSubscription.PackStageCustomizationsCustomization that = (PackStageCustomizationsSubscription.PackStageCustomizationsCustomization)o;
               // The four optional fields use a null-aware comparison, so two nulls count as
               // equal; the three required fields call equals directly.
               return this.typename.equals(that.typename)
                  && (this.content == null ? that.content == null : this.content.equals(that.content))
                  && this.id.equals(that.id)
                  && this.identityId.equals(that.identityId)
                  && (this.isLocked == null ? that.isLocked == null : this.isLocked.equals(that.isLocked))
                  && (this.showSteps == null ? that.showSteps == null : this.showSteps.equals(that.showSteps))
                  && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle));
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // Starting from h = 1, each of the seven fields does h = h * 1000003 with int
            // wraparound, then XORs in that field's hash, or 0 for null. The first step, for
            // example, gives 1000003 ^ typename.hashCode().
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.content == null ? 0 : this.content.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.identityId.hashCode();
            h *= 1000003;
            h ^= this.isLocked == null ? 0 : this.isLocked.hashCode();
            h *= 1000003;
            h ^= this.showSteps == null ? 0 : this.showSteps.hashCode();
            h *= 1000003;
            h ^= this.subtitle == null ? 0 : this.subtitle.hashCode();
            // The value is stored before the flag, so a thread that sees hashCodeComputed true
            // also sees the stored hash.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStageCustomizationsCustomizationMapper implements ResponseFieldMapper<PackStageCustomizationsSubscription.PackStageCustomizationsCustomization> {
         @Override
         public PackStageCustomizationsSubscription.PackStageCustomizationsCustomization map(ResponseReader reader) {
            ResponseReader responseReader = (ResponseReader)reader;
            // Arguments follow the constructor's parameter order and the field-array indexes. id
            // comes through readCustomType and is cast to String.
            return new PackStageCustomizationsSubscription.PackStageCustomizationsCustomization(
               responseReader.readString(PackStageCustomizationsCustomization.$responseFields[0]),
               responseReader.readString(PackStageCustomizationsCustomization.$responseFields[1]),
               (String)responseReader.readCustomType((ResponseField.CustomTypeField)PackStageCustomizationsCustomization.$responseFields[2]),
               responseReader.readString(PackStageCustomizationsCustomization.$responseFields[3]),
               responseReader.readBoolean(PackStageCustomizationsCustomization.$responseFields[4]),
               responseReader.readBoolean(PackStageCustomizationsCustomization.$responseFields[5]),
               responseReader.readString(PackStageCustomizationsCustomization.$responseFields[6])
            );
         }
      }
   }

   public static final class PackStageCustomizationsData implements Operation.Data {
      public static final ResponseField[] $responseFields;
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      /**
       * May be null: the field is declared optional and the constructor does not check it.
       */
      public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations;

      static {
         // The field's identityId argument refers to the operation variable of the same name
         HashMap arguments = new HashMap<>(1);
         // Describes the argument as a variable reference, with kind Variable and variableName
         // identityId. It is wrapped read-only before going into the outer map.
         HashMap identityIdArgument = new HashMap<>(2);
         identityIdArgument.put("kind", "Variable");
         identityIdArgument.put("variableName", "identityId");
         arguments.put("identityId", Collections.unmodifiableMap(identityIdArgument));
         // Field 0 is packStageCustomizations, flagged optional and carrying that argument map.
         $responseFields = new ResponseField[]{
            ResponseField.forObject("packStageCustomizations", "packStageCustomizations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
         };
      }

      public PackStageCustomizationsData(PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations) {
         this.packStageCustomizations = packStageCustomizations;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // A null customization is written as null instead of being passed to
         // PackStageCustomizationsMarshaller, which reads the customization's fields.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               ((ResponseWriter) writer).writeObject(
                  PackStageCustomizationsData.$responseFields[0],
                  PackStageCustomizationsData.this.packStageCustomizations != null ? new PackStageCustomizationsMarshaller(PackStageCustomizationsData.this.packStageCustomizations) : null
               );
            }
         };
      }

      @Override
      public String toString() {
         if (this.cachedToString == null) {
            this.cachedToString = "Data{" + "packStageCustomizations=" + this.packStageCustomizations + "}";
         }

         return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof PackStageCustomizationsSubscription.PackStageCustomizationsData) {
               PackStageCustomizationsSubscription.PackStageCustomizationsData that = (PackStageCustomizationsSubscription.PackStageCustomizationsData)o;
               // Two Data objects that both hold a null customization are equal.
               return this.packStageCustomizations == null ? that.packStageCustomizations == null : this.packStageCustomizations.equals(that.packStageCustomizations);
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
            // A null customization contributes 0, so such a Data hashes to 1000003 ^ 0 = 1000003.
            h ^= this.packStageCustomizations == null ? 0 : this.packStageCustomizations.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStageCustomizationsDataMapper implements ResponseFieldMapper {
         /**
          * PackStageCustomizationsDataReader reaches the customization mapper through this field
          * name.
          */
         public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.PackStageCustomizationsCustomizationMapper packStageCustomizationsFieldMapper = new PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.PackStageCustomizationsCustomizationMapper();

         @Override
         public Object map(ResponseReader reader) {
            // readObject gives a nested reader to PackStageCustomizationsDataReader, which maps it
            // with the field mapper above. The Data constructor accepts a null result.
            PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations = (PackStageCustomizationsSubscription.PackStageCustomizationsCustomization)((ResponseReader) reader).readObject(
               PackStageCustomizationsSubscription.PackStageCustomizationsData.$responseFields[0], new PackStageCustomizationsDataReader(this)
            );
            return new PackStageCustomizationsSubscription.PackStageCustomizationsData(packStageCustomizations);
         }
      }
   }

   public static final class PackStageCustomizationsVariables extends Operation.Variables {
      public final String identityId;
      /**
       * An insertion-ordered map from variable name to value, excluded from Java serialization by
       * transient.
       */
      public final transient LinkedHashMap<String, Object> variableValues;

      public PackStageCustomizationsVariables(String identityId) {
         // The constructor fills the map with a single identityId entry, so valueMap always has
         // exactly that key.
         this.variableValues = new LinkedHashMap<String, Object>();
         this.identityId = identityId;
         this.variableValues.put("identityId", identityId);
      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view, so callers cannot add or change variables through it.
         return Collections.unmodifiableMap((Map<? extends String, ? extends Object>)this.variableValues);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws java.io.IOException {
               // Writes identityId from the field rather than from the map; both hold the same
               // value because neither is reassigned.
               writer.writeString("identityId", PackStageCustomizationsSubscription.PackStageCustomizationsVariables.this.identityId);
            }
         };
      }
   }
}
