package app.coach;

import schema.CustomType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription keyed by identityId; each event carries at most one stage customization and may be
 * null.
 */
public final class PackStageCustomizationsSubscription implements zc.r_2 {
   public static final zc.g_2 OPERATION_NAME = new zc.g_2() {
      @Override
      public String name() {
         return "PackStageCustomizations";
      }
   };
   /**
    * Built once in the constructor; identityId is not null-checked here even though the schema
    * declares it String!.
    */
   public final PackStageCustomizationsSubscription.PackStageCustomizationsVariables variables;

   public PackStageCustomizationsSubscription(String identityId) {
      this.variables = new PackStageCustomizationsSubscription.PackStageCustomizationsVariables(identityId);
   }

   @Override
   public String a() {
      // Identifier for the query text; it must change together with c().
      return "2c704685f65cbc5b55a5e9e236fce5bd9cf41a9f4ca6770b5659993fb4b6be2e";
   }

   @Override
   public String c() {
      // Field order matches the $responseFields indexes of the customization class.
      return "subscription PackStageCustomizations($identityId: String!) {\n  packStageCustomizations(identityId: $identityId) {\n    __typename\n    content\n    id\n    identityId\n    isLocked\n    showSteps\n    subtitle\n  }\n}";
   }

   @Override
   public Object d(zc.f_2.a_2 data) {
      return (PackStageCustomizationsSubscription.PackStageCustomizationsData)data;
   }

   @Override
   public zc.f_2.b_2 e() {
      // Unlike the mutation, this returns real variables carrying identityId.
      return this.variables;
   }

   @Override
   public zc.k_2<PackStageCustomizationsSubscription.PackStageCustomizationsData> b() {
      return new PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper();
   }

   @Override
   public zc.g_2 name() {
      return OPERATION_NAME;
   }

   /**
    * One stage customization. __typename, id and identityId are required; content, isLocked,
    * showSteps and subtitle may be null, so the booleans stay boxed.
    */
   public static final class PackStageCustomizationsCustomization {
      public static final zc.j_2[] $responseFields = new zc.j_2[]{
         zc.j_2.c("__typename", "__typename", false, Collections.emptyList()),
         zc.j_2.c("content", "content", true, Collections.emptyList()),
         new zc.j_2.c_2(CustomType.ID, Collections.emptyList()),
         zc.j_2.c("identityId", "identityId", false, Collections.emptyList()),
         zc.j_2.a("isLocked", "isLocked", true, Collections.emptyList()),
         zc.j_2.a("showSteps", "showSteps", true, Collections.emptyList()),
         zc.j_2.c("subtitle", "subtitle", true, Collections.emptyList())
      };
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      public final String typename;
      public final String content;
      public final String id;
      public final String identityId;
      public final Boolean isLocked;
      public final Boolean showSteps;
      public final String subtitle;

      public PackStageCustomizationsCustomization(String typename, String content, String id, String identityId, Boolean isLocked, Boolean showSteps, String subtitle) {
         // The message uses the schema name __typename, while the field is named typename.
         bd.f_2.a(typename, "__typename == null");
         this.typename = typename;
         this.content = content;
         bd.f_2.a(id, "id == null");
         this.id = id;
         bd.f_2.a(identityId, "identityId == null");
         this.identityId = identityId;
         this.isLocked = isLocked;
         this.showSteps = showSteps;
         this.subtitle = subtitle;
      }

      @Override
      public String toString() {
         if (this.cachedToString == null) {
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
               // Nullable fields are compared null-safely; two nulls are equal.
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
            // Multiply by 1000003, then xor each field's hash in declaration order; a null field
            // contributes 0.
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
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStageCustomizationsCustomizationMapper implements zc.k_2<PackStageCustomizationsSubscription.PackStageCustomizationsCustomization> {
         @Override
         public PackStageCustomizationsSubscription.PackStageCustomizationsCustomization a(zc.m_2 reader) {
            od.d_2 responseReader = (od.d_2)reader;
            return new PackStageCustomizationsSubscription.PackStageCustomizationsCustomization(
               responseReader.f(PackStageCustomizationsCustomization.$responseFields[0]),
               responseReader.f(PackStageCustomizationsCustomization.$responseFields[1]),
               (String)responseReader.d((zc.j_2.c_2)PackStageCustomizationsCustomization.$responseFields[2]),
               responseReader.f(PackStageCustomizationsCustomization.$responseFields[3]),
               responseReader.c(PackStageCustomizationsCustomization.$responseFields[4]),
               responseReader.c(PackStageCustomizationsCustomization.$responseFields[5]),
               responseReader.f(PackStageCustomizationsCustomization.$responseFields[6])
            );
         }
      }
   }

   /**
    * Root of each subscription event; packStageCustomizations is nullable, so no constructor
    * check.
    */
   public static final class PackStageCustomizationsData implements zc.f_2.a_2 {
      public static final zc.j_2[] $responseFields;
      public volatile String cachedToString;
      public volatile int cachedHashCode;
      public volatile boolean hashCodeComputed;
      public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations;

      static {
         // The field's identityId argument refers to the operation variable of the same name
         HashMap arguments = new HashMap<>(1);
         HashMap identityIdArgument = new HashMap<>(2);
         identityIdArgument.put("kind", "Variable");
         identityIdArgument.put("variableName", "identityId");
         arguments.put("identityId", Collections.unmodifiableMap(identityIdArgument));
         $responseFields = new zc.j_2[]{
            zc.j_2.b("packStageCustomizations", "packStageCustomizations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
         };
      }

      public PackStageCustomizationsData(PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations) {
         this.packStageCustomizations = packStageCustomizations;
      }

      @Override
      public zc.l_2 a() {
         return new zc.l_2() {
            @Override
            public void a(zc.n_2 writer) {
               ((jd.b_2)writer).h(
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
            h ^= this.packStageCustomizations == null ? 0 : this.packStageCustomizations.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class PackStageCustomizationsDataMapper implements zc.k_2 {
         public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.PackStageCustomizationsCustomizationMapper packStageCustomizationsFieldMapper = new PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.PackStageCustomizationsCustomizationMapper();

         @Override
         public Object a(zc.m_2 reader) {
            // May yield null when the event has no customization; the data constructor accepts it.
            PackStageCustomizationsSubscription.PackStageCustomizationsCustomization packStageCustomizations = (PackStageCustomizationsSubscription.PackStageCustomizationsCustomization)((od.d_2)reader).e(
               PackStageCustomizationsSubscription.PackStageCustomizationsData.$responseFields[0], new PackStageCustomizationsDataReader(this)
            );
            return new PackStageCustomizationsSubscription.PackStageCustomizationsData(packStageCustomizations);
         }
      }
   }

   /**
    * Holds the operation variables. The map is transient, so it is not serialized; identityId is
    * also kept as a field for writing.
    */
   public static final class PackStageCustomizationsVariables extends zc.f_2.b_2 {
      public final String identityId;
      public final transient LinkedHashMap<String, Object> variableValues;

      public PackStageCustomizationsVariables(String identityId) {
         this.variableValues = new LinkedHashMap<String, Object>();
         this.identityId = identityId;
         // A LinkedHashMap keeps insertion order; with one key, order only matters if more are
         // added.
         this.variableValues.put("identityId", identityId);
      }

      @Override
      public Map<String, Object> b() {
         // A read-only view, not a copy; later puts would show through, but none happen after
         // construction.
         return Collections.unmodifiableMap((Map<? extends String, ? extends Object>)this.variableValues);
      }

      @Override
      public zc.b_2 a() {
         return new zc.b_2() {
            @Override
            public void a(zc.c_2 writer) {
               // Writes the variable by the same name the field argument refers to.
               writer.d("identityId", PackStageCustomizationsSubscription.PackStageCustomizationsVariables.this.identityId);
            }
         };
      }
   }
}
