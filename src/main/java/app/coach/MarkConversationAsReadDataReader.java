package app.coach;

/**
 * Bridges the nested-object read callback to the payload mapper held by the data mapper, so one
 * mapper instance serves each read.
 */
public final class MarkConversationAsReadDataReader implements zc.m_2.a_2 {
   public final MarkConversationAsReadMutation.MarkConversationAsReadData.MarkConversationAsReadDataMapper mapper;

   public MarkConversationAsReadDataReader(MarkConversationAsReadMutation.MarkConversationAsReadData.MarkConversationAsReadDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object a(zc.m_2 reader) {
      // Delegates with the nested reader positioned on the payload object.
      return this.mapper.markConversationAsReadPayloadFieldMapper.a(reader);
   }
}
