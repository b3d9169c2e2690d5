/*
 * Lets the mutation's data mapper read its nested markConversationAsRead object: read hands the
 * nested reader straight to the payload mapper held by the data mapper that created this instance.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class MarkConversationAsReadDataReader implements ResponseReader.ObjectReader {
   public final MarkConversationAsReadMutation.MarkConversationAsReadData.MarkConversationAsReadDataMapper mapper;

   public MarkConversationAsReadDataReader(MarkConversationAsReadMutation.MarkConversationAsReadData.MarkConversationAsReadDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      return this.mapper.markConversationAsReadPayloadFieldMapper.map(reader);
   }
}
