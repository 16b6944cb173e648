#!/usr/bin/env python3
# Placeholder art: each drawable is one solid shape in a small RGBA PNG (zlib + struct, no libraries).
import zlib, struct, os
OUT=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable-xxhdpi')
def png(path, w, h, pix):
    raw=b''.join(b'\x00'+bytes(c for p in pix[y*w:(y+1)*w] for c in p) for y in range(h))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
    open(path,'wb').write(data)
def rgba(hexs):
    hexs=hexs.lstrip('#'); 
    if len(hexs)==6: hexs+='FF'
    return tuple(int(hexs[i:i+2],16) for i in (0,2,4,6))
def shape(kind, w, h, fill, edge=None):
    f=rgba(fill); e=rgba(edge) if edge else None; T=(0,0,0,0)
    pix=[]
    for y in range(h):
        for x in range(w):
            cx,cy=x+0.5,y+0.5
            if kind=='circle':
                r=min(w,h)/2; d=((cx-w/2)**2+(cy-h/2)**2)**0.5
                pix.append(T if d>r else (e if e and d>r-max(1.5,r/8) else f))
            elif kind=='rounded':
                r=min(w,h)/5; dx=max(r-cx,cx-(w-r),0); dy=max(r-cy,cy-(h-r),0)
                pix.append(T if (dx*dx+dy*dy)**0.5>r else f)
            elif kind=='rect':
                pix.append(f)
            elif kind in ('tri_down','tri_up'):
                t=cy/h if kind=='tri_down' else 1-cy/h    # 0 at the wide side
                half=(1-t)*w/2
                pix.append(f if abs(cx-w/2)<=half else T)
    return pix
ART={ # name: (shape, w, h, colour, edge)
 'bg_ripple':('rounded',48,48,'#E0E0E0'),
 'color_bottom_tool_navigation_item_bg':('rect',48,48,'#F5F5F5'),
 'color_divider_preference_default':('rect',48,2,'#E0E0E0'),
 'color_divider_preference_group':('rect',48,2,'#BDBDBD'),
 'color_edit_text_delete_icon_normal':('circle',48,48,'#9E9E9E'),
 'color_edit_text_delete_icon_pressed':('circle',48,48,'#424242'),
 'color_group_list_selector_item':('rounded',48,48,'#EEEEEE'),
 'color_ic_contact_picture':('circle',96,96,'#90A4AE'),
 'color_listitem_backgroud_full':('rounded',48,48,'#FFFFFF'),
 'color_listitem_backgroud_head':('rounded',48,48,'#FAFAFA'),
 'color_listitem_backgroud_middle':('rect',48,48,'#F5F5F5'),
 'color_listitem_backgroud_tail':('rounded',48,48,'#F0F0F0'),
 'color_tool_navigation_view_bg':('rect',48,48,'#FFFFFF'),
 'color_tool_tips_arrow_down':('tri_down',36,18,'#333333'),
 'color_tool_tips_arrow_up':('tri_up',36,18,'#333333'),
 'cursor_default':('rect',4,48,'#3D7CFF'),
 'cursor_default_4_4':('rect',4,48,'#2A5BC4'),
 'dialog_img_cancel':('circle',48,48,'#BDBDBD'),
 'discrete_seekbar_tick_mark_material_theme2':('circle',12,12,'#3D7CFF'),
 'ic_feed_video_delete_bg':('rect',48,48,'#424242'),
 'ic_feed_video_holder_bg':('rect',48,48,'#E0E0E0'),
 'icon_banner_default':('rounded',96,42,'#CFD8DC'),
 'icon_expand_comment':('tri_down',36,24,'#8A8A8A'),
 'icon_pick_up_comment':('tri_up',36,24,'#8A8A8A'),
 'icon_home_like':('circle',96,96,'#FF4A5C'),
 'icon_home_unlike':('circle',96,96,'#E0E0E0','#616161'),
 'icon_photo_default':('rounded',96,96,'#EEEEEE'),
 'icon_send_comment_enable':('circle',72,72,'#3D7CFF'),
 'icon_send_comment_unenable':('circle',72,72,'#D6D6D6'),
 'no_connection':('rounded',144,144,'#FFB74D'),
 'no_content':('rounded',144,144,'#B0BEC5'),
 'no_loading':('rounded',144,144,'#90CAF9'),
 'no_search':('rounded',144,144,'#CE93D8'),
 'nx_item_bg':('rect',48,48,'#F5F5F5'),
 'shape_topic_center_tip':('rounded',96,96,'#191919'),
 'feedback_notify_icon':('circle',72,72,'#FFFFFF'),
 'feedback_notify_icon_large':('circle',144,144,'#3D7CFF'),
}
if __name__=='__main__':
    os.makedirs(OUT,exist_ok=True)
    for n,(k,w,h,c,*e) in ART.items():
        png(f'{OUT}/{n}.png',w,h,shape(k,w,h,c,e[0] if e else None))
    print(len(ART),'PNGs')
